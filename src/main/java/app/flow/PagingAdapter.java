package app.flow;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The name under which the list adapters extend PagingDataAdapter. The four-argument constructor
 * is the form their decompiled calls take: dispatchers left out (null) and the Kotlin default mask.
 */
public abstract class PagingAdapter<T, VH extends RecyclerView.ViewHolder> extends b1_2<T, VH> {
    public PagingAdapter(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher,
            CoroutineContext workerDispatcher, int mask) {
        super(diffCallback, mainDispatcher != null ? mainDispatcher : Dispatchers.getMain(),
                workerDispatcher != null ? workerDispatcher : Dispatchers.getDefault());
    }
}
