package paging

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.cachedIn as pagingCachedIn

/** The name under which the search view model keeps pages alive; it hands on to paging's cachedIn. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = pagingCachedIn(scope)
