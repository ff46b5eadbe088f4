package app.flow;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * The name under which the home grid's span lookup types its adapter: a PagingDataAdapter. The
 * short members are the names decompiled callers use for PagingDataAdapter's own.
 */
public abstract class PagedAdapter<T, VH extends RecyclerView.ViewHolder> extends paging.PagedAdapter<T, VH> {
    public PagedAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public PagedAdapter(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher, CoroutineContext workerDispatcher) {
        super(diffCallback, mainDispatcher, workerDispatcher);
    }

    /** getItemCount. */
    public final int j() {
        return getItemCount();
    }

    /** getItemViewType. */
    public final int l(int position) {
        return getItemViewType(position);
    }

    /** getItem: the item at position, loading around it. */
    public final T y(int position) {
        return getItem(position);
    }

    /** withLoadStateHeaderAndFooter. */
    public final ConcatAdapter C(LoadStateAdapter<?> header, LoadStateAdapter<?> footer) {
        return withLoadStateHeaderAndFooter(header, footer);
    }

    /** addLoadStateListener. */
    public final void x(Function1<? super CombinedLoadStates, Unit> listener) {
        addLoadStateListener(listener);
    }

    /** retry. */
    public final void z() {
        retry();
    }

    /** notifyItemChanged. */
    public final void n(int position) {
        notifyItemChanged(position);
    }
}
