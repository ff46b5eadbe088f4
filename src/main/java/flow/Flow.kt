package flow

/** The name under which the search view model types a flow: kotlinx.coroutines.flow.Flow. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
