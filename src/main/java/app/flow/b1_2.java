package app.flow;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.CoroutineContext;

/**
 * The name under which the reader's and the story list's adapters extend PagingDataAdapter.
 */
public abstract class b1_2<T, VH extends RecyclerView.ViewHolder> extends PagedAdapter<T, VH> {
    public b1_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public b1_2(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher, CoroutineContext workerDispatcher) {
        super(diffCallback, mainDispatcher, workerDispatcher);
    }
}
