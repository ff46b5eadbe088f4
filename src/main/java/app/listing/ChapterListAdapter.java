/*
 * Lists Chapter entries with the item_details_chapter layout, showing only each title and sending
 * taps through a MangaClickListener to onItemClick. Rows are identified by href and redrawn when
 * the Chapter objects are unequal; submitChapters feeds a new list into ListAdapter's diffing.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.Chapter;
import app.ui.binding.ChapterItemBinding;

import en.manga.comics.guncelmanga.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterListAdapter extends ListAdapter<Chapter, ChapterListAdapter.ChapterViewHolder> {

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {

        public final ChapterItemBinding binding;

        public ChapterViewHolder(ChapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<Chapter> {

        @Override
        public boolean areContentsTheSame(Chapter oldItem, Chapter newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }

        @Override
        public boolean areItemsTheSame(Chapter oldItem, Chapter newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Href is the identity key, so two chapters sharing a title but with different hrefs
            // stay separate rows.
            return Intrinsics.areEqual((Object) oldItem.getHref(), (Object) newItem.getHref());
        }
    }

    public final Function1<Chapter, Unit> onItemClick;

    public static final DiffCallback diffCallback = new DiffCallback();

    public ChapterListAdapter(Function1<? super Chapter, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<Chapter, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // When the item is null the title keeps its previous text from recycling; the listener is
        // set regardless and carries the null.
        Chapter chapter = getItem(position);
        if (chapter != null) {
            Intrinsics.checkNotNullParameter(chapter, "item");
            holder.binding.title.setText(chapter.getTitle());
        }
        // Each bind creates a fresh listener tied to the current item, so a recycled view never
        // fires for the chapter it showed before.
        holder.itemView.setOnClickListener(new MangaClickListener(this, chapter));
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false; the RecyclerView attaches the inflated row.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_details_chapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ChapterViewHolder((ChapterItemBinding) binding);
    }

    /** The chapter list shown, under the name the details observer gives it. */
    public final void submitChapters(java.util.List<Chapter> chapters) {
        // ListAdapter computes the difference against the current list off the main thread and
        // then dispatches the row changes, so passing the same list instance again refreshes
        // nothing.
        submitList(chapters);
    }
}
