/*
 * Lists ItemAnime entries through ListAdapter, matching rows by href and redrawing them when the
 * items are unequal. Each bind loads the cover as a bitmap with Glide, sets the title, and builds
 * a styled label from the localized new_chapter string plus the last chapter; row taps reach
 * onItemClick through a GenreClickListener.
 */
package app.listing;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.ui.binding.GenreItemBinding;

import com.bumptech.glide.Glide;

import en.manga.comics.guncelmanga.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.StringConcat;

public final class GenreAdapter extends ListAdapter<ItemAnime, GenreAdapter.GenreViewHolder> {

    public final class GenreViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public GenreViewHolder(ViewDataBinding binding) {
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
            // Href identifies the row, so entries sharing a title remain distinct.
            return Intrinsics.areEqual((Object) oldItem.getHref(), (Object) newItem.getHref());
        }
    }

    public final Function1<ItemAnime, Unit> onItemClick;

    public static final DiffCallback diffCallback = new DiffCallback();

    public GenreAdapter(Function1<? super ItemAnime, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemAnime itemManga = getItem(position);
        if (itemManga != null) {
            Intrinsics.checkNotNullParameter(itemManga, "item");
            ViewDataBinding binding = holder.binding;
            // Always true for holders made by onCreateViewHolder, which casts to GenreItemBinding;
            // a null item skips the block entirely.
            if (binding instanceof GenreItemBinding) {
                GenreItemBinding genreBinding = (GenreItemBinding) binding;
                Glide.with(holder.itemView).asBitmap().load(itemManga.getImg()).error(R.drawable.ic_error).centerCrop().into(genreBinding.image);
                genreBinding.title.setText(itemManga.getTitle());
                String lastChapter = itemManga.getLastChapter();
                Intrinsics.checkNotNullParameter(lastChapter, "values");
                String lowerChapter = lastChapter.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerChapter, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerDefault = "Chapter 0".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerDefault, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // "Chapter 0" in any letter case is treated as no chapter, so the label ends up
                // empty.
                if (Intrinsics.areEqual((Object) lowerChapter, (Object) lowerDefault)) {
                    lastChapter = "";
                }
                CharSequence text = "";
                // isBlank also treats whitespace-only chapters as missing, so no bare "prefix: "
                // label appears.
                if (!StringsKt.isBlank(lastChapter)) {
                    String prefix = genreBinding.title.getContext().getString(R.string.new_chapter);
                    Intrinsics.checkNotNullExpressionValue(prefix, "title.context.getString(R.string.new_chapter)");
                    // With a prefix of "New" and chapter "Chapter 12" the text is "New: Chapter
                    // 12"; the colour span then covers indices 0 to 3, only the prefix, while bold
                    // spans all 15 characters.
                    String builder = StringConcat.concat(prefix, ": ", lastChapter);
                    text = new SpannableString(builder);
                    // red label, whole line bold
                    ((SpannableString) text).setSpan(new ForegroundColorSpan(-65536), 0, prefix.length(), 18);
                    ((SpannableString) text).setSpan(new StyleSpan(1), 0, text.length(), 0);
                }
                // Setting the empty string in the blank case clears text left over from a recycled
                // row.
                genreBinding.lastChapter.setText(text);
            }
        }
        // The listener is rebuilt on every bind so it always carries the item currently shown,
        // including null when getItem returns none.
        holder.itemView.setOnClickListener(new GenreClickListener(this, itemManga));
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView can add the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gay_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new GenreViewHolder((GenreItemBinding) binding);
    }
}
