package app.flow;

import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The name under which the list footer extends LoadStateAdapter.
 */
public abstract class LoadStateListAdapter<VH extends RecyclerView.ViewHolder> extends LoadStateAdapter<VH> {
}
