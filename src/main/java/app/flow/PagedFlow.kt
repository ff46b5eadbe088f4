package app.flow

/** The name under which Kotlin view models type a page stream: androidx.paging.PagingData. */
typealias PagedFlow<T> = androidx.paging.PagingData<T>
