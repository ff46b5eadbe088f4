/*
 * cachedIn keeps the latest pages for as long as scope lives. Collectors that restart, for example
 * after a rotation, get the cached pages instead of a new load. The result is wrapped by
 * DataStream.of.
 */
package app.flow;

import stream.DataStream;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The name under which the notify view model keeps its pages alive; it hands on to paging's
 * cachedIn.
 */
public final class PagedFlowBuilder {
    private PagedFlowBuilder() {
    }

    public static <T> DataStream<PagingData<T>> create(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return DataStream.of(CachedPagingDataKt.cachedIn(flow, scope));
    }
}
