package paging;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.CoroutineContext;

/**
 * The name under which the reader types its page adapter: a PagingDataAdapter.
 */
public abstract class PagedAdapter<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public PagedAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public PagedAdapter(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher, CoroutineContext workerDispatcher) {
        super(diffCallback, mainDispatcher, workerDispatcher);
    }
}
