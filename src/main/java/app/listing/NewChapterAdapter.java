/*
 * Paged grid adapter for the newest-chapter section, holding a mix of manga entries and ad
 * entries. Each ItemAnime row loads its cover with Glide, shows its title and last chapter, and
 * sends clicks to AnimeClickListener. Ad rows get their own view type and span the full grid width
 * through isFullWidth, but nothing is bound for them here. Every view type inflates the same
 * layout.
 */
package app.listing;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.AdItem;
import app.anime.model.ItemAnime;
import app.anime.model.ParcelableModel;
import kotlin.Unit;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.functions.Function1;
import app.ui.binding.HomeNewChapterBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import en.manga.comics.guncelmanga.R;

import java.util.Locale;
import java.util.Objects;

public final class NewChapterAdapter extends PagingDataAdapter {
    public static final NewChapterDiffCallback diffCallback = new NewChapterDiffCallback();
    /**
     * Kept for click handling; each row's listener receives this adapter together with the item.
     */
    public final Function1<ParcelableModel, Unit> onItemClick;

    // 3 for the position just past the last item, 1 for ad items, 2 for the rest
    @Override
    public int getItemViewType(int position) {
        int count = getItemCount();
        int viewType = 1;
        // Checked before isAdItem. isAdItem would return false here anyway, because the index is
        // out of range, and that would give 2.
        if (position == count) {
            viewType = 3;
        } else if (!isAdItem(position)) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NewChapterViewHolder holder = (NewChapterViewHolder) viewHolder;
        // Null for a placeholder that is not loaded yet. Such rows, like ad rows, skip binding and
        // keep whatever the recycled view showed.
        ParcelableModel item = (ParcelableModel) getItem(position);
        if (item != null) {
            ViewDataBinding binding = holder.binding;
            if (binding instanceof HomeNewChapterBinding && item instanceof ItemAnime) {
                HomeNewChapterBinding chapterBinding = (HomeNewChapterBinding) binding;
                RequestBuilder<Bitmap> request = Glide.with(holder.itemView).asBitmap();
                ItemAnime anime = (ItemAnime) item;
                ((RequestBuilder) ((RequestBuilder) request.load(anime.getImg()).error(R.drawable.ic_error)).centerCrop())
                        .into(chapterBinding.image);
                chapterBinding.title.setText(anime.getTitle());
                TextView chapter = chapterBinding.chapter;
                String lastChapter = anime.getLastChapter();
                Locale locale = Locale.ROOT;
                String lowerChapter = lastChapter.toLowerCase(locale);
                String emptyChapter = "Chapter 0".toLowerCase(locale);
                // "Chapter 0" in any letter case shows as empty text. Any other value is shown as
                // is, without the label that the home list adds.
                chapter.setText(Objects.equals(lowerChapter, emptyChapter) ? "" : lastChapter);
                // Only manga rows get a click listener here.
                holder.itemView.setOnClickListener(new AnimeClickListener(this, item));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeNewChapterBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_home_newchapter, parent, false, null);
        return new NewChapterViewHolder(binding);
    }

    public NewChapterAdapter(Function1<? super ParcelableModel, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ParcelableModel, Unit>) onItemClick;
    }

    public final boolean isAdItem(int position) {
        boolean isAd = false;
        // Out-of-range positions, such as -1 or getItemCount(), are never ads, so getItem is never
        // asked for an index past the end.
        if (position >= 0 && position < getItemCount()) {
            Object item = getItem(position);
            if ((item instanceof AdItem ? (AdItem) item : null) != null) {
                isAd = true;
            }
        }
        return isAd;
    }

    public static final class NewChapterDiffCallback extends DiffUtil.ItemCallback<ParcelableModel> {
        @Override
        public boolean areItemsTheSame(ParcelableModel oldItem, ParcelableModel newItem) {
            // Two entries count as the same item when their hash codes match, so identity depends
            // on how each model implements hashCode.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areContentsTheSame(ParcelableModel oldItem, ParcelableModel newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    public final class NewChapterViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public NewChapterViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** An ad row spans the whole grid width; the span lookup asks under this name. */
    public final boolean isFullWidth(int position) {
        return isAdItem(position);
    }
}
