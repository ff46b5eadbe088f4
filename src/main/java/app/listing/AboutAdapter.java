/*
 * Shows ItemAbout rows in a RecyclerView: each row inflates the item_about data-binding layout,
 * receives its item through setVariable, and forwards taps to the caller-supplied onItemClick
 * through a MangaClickListener. ListAdapter diffs each new list against the old one with the
 * shared DiffCallback, matching rows by title and redrawing them only when the items are unequal.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAbout;
import app.ui.binding.AboutItemBinding;

import en.manga.comics.guncelmanga.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAdapter extends ListAdapter<ItemAbout, AboutAdapter.AboutViewHolder> {

    public final class AboutViewHolder extends RecyclerView.ViewHolder {

        public final AboutItemBinding binding;

        public AboutViewHolder(AboutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ItemAbout> {

        @Override
        public boolean areContentsTheSame(ItemAbout oldItem, ItemAbout newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Content equality uses the item's equals, so any differing field triggers a rebind.
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }

        @Override
        public boolean areItemsTheSame(ItemAbout oldItem, ItemAbout newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by title alone, so two entries with the same title count as one row
            // moving or changing.
            return Intrinsics.areEqual((Object) oldItem.getTitle(), (Object) newItem.getTitle());
        }
    }

    public final Function1<ItemAbout, Unit> onItemClick;

    /**
     * One stateless callback instance serves every adapter.
     */
    public static final DiffCallback diffCallback = new DiffCallback();

    public AboutAdapter(Function1<? super ItemAbout, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ItemAbout, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(AboutViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemAbout item = getItem(position);
        // getItem can yield null here; binding is then skipped, but the row still gets a click
        // listener holding that null item.
        if (item != null) {
            Intrinsics.checkNotNullParameter(item, "item");
            holder.binding.setVariable(2, item);
            holder.binding.d();
        }
        holder.itemView.setOnClickListener(new MangaClickListener(this, item));
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_about, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AboutViewHolder((AboutItemBinding) binding);
    }
}
