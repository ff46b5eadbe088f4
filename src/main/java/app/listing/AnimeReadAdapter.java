/*
 * Lists ItemAnime entries using the item_anime_readed layout: onBindViewHolder loads the cover
 * with Glide, sets the title and the last-chapter label, and attaches an AnimeClickListener that
 * hands the item to onItemClick. Updates come through ListAdapter submissions diffed by
 * DiffCallback, which treats equal titles as the same row and compares contents with equals.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.ui.binding.AnimeReadItemBinding;

import com.bumptech.glide.Glide;

import en.manga.comics.guncelmanga.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeReadAdapter extends ListAdapter<ItemAnime, AnimeReadAdapter.AnimeReadViewHolder> {

    public final class AnimeReadViewHolder extends RecyclerView.ViewHolder {

        public final AnimeReadItemBinding binding;

        public AnimeReadViewHolder(AnimeReadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ItemAnime> {

        @Override
        public boolean areContentsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
        }

        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Title is the identity key, so renaming an entry shows up as a removal plus an
            // insertion.
            return Intrinsics.areEqual((Object) oldItem.getTitle(), (Object) newItem.getTitle());
        }
    }

    public final Function1<ItemAnime, Unit> onItemClick;

    /**
     * Shared across instances; it keeps no state.
     */
    public static final DiffCallback diffCallback = new DiffCallback();

    public AnimeReadAdapter(Function1<? super ItemAnime, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(AnimeReadViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item skips all view setup, leaving whatever the recycled view last showed, but
        // the click listener is still replaced.
        ItemAnime animeReed = getItem(position);
        if (animeReed != null) {
            Intrinsics.checkNotNullParameter(animeReed, "item");
            AnimeReadItemBinding binding = holder.binding;
            // On a load failure the ic_error drawable is shown; centerCrop fills the image view
            // and trims the overflow.
            Glide.with(holder.itemView).load(animeReed.getImg()).error(R.drawable.ic_error).centerCrop().into(binding.image);
            binding.title.setText(animeReed.getTitle());
            String lastChapter = animeReed.getLastChapter();
            Intrinsics.checkNotNullParameter(lastChapter, "values");
            // Both sides are lowercased with Locale.ROOT so the match is case-insensitive
            // regardless of device locale: "CHAPTER 0" and "chapter 0" become blank, while
            // "Chapter 01" or "Chapter 10" are kept as they are.
            String lowerChapter = lastChapter.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerChapter, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerDefault = "Chapter 0".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerDefault, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (Intrinsics.areEqual((Object) lowerChapter, (Object) lowerDefault)) {
                lastChapter = "";
            }
            // The original casing is shown, since only the comparison used the lowercased copy.
            binding.lastChapter.setText(lastChapter);
        }
        holder.itemView.setOnClickListener(new AnimeClickListener(this, animeReed));
    }

    @Override
    public AnimeReadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anime_readed, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AnimeReadViewHolder((AnimeReadItemBinding) binding);
    }
}
