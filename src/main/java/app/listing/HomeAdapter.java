/*
 * Paged list adapter for home-screen manga rows. Each bound row loads its cover with Glide, shows
 * the title and a labelled new-chapter line, and sends clicks to an AnimeClickListener built with
 * this adapter and the item. Paging's diffing treats rows with the same href as one entry and
 * redraws that entry when equals reports a change.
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
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import kotlin.Unit;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.functions.Function1;
import app.strings.StringConcat;
import app.text.TextChecks;
import app.ui.binding.HomeItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import en.manga.comics.guncelmanga.R;

import java.util.Locale;
import java.util.Objects;

public final class HomeAdapter extends PagingDataAdapter<ItemAnime, RecyclerView.ViewHolder> {
    /**
     * Shared by every instance; it holds no state.
     */
    public static final HomeDiffCallback diffCallback = new HomeDiffCallback();
    public final Function1<ItemAnime, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeViewHolder holder = (HomeViewHolder) viewHolder;
        ItemAnime item = (ItemAnime) getItem(position);
        // getItem returns null for a placeholder that is not loaded yet. Such a row keeps its old
        // views but still gets a click listener below.
        if (item != null) {
            ViewDataBinding binding = holder.binding;
            if (binding instanceof HomeItemBinding) {
                HomeItemBinding homeBinding = (HomeItemBinding) binding;
                String img = item.getImg();
                ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).asBitmap().load(img)
                        .error(R.drawable.ic_error)).centerCrop()).into(homeBinding.image);
                homeBinding.title.setText(item.getTitle());
                String lastChapter = item.getLastChapter();
                Locale locale = Locale.ROOT;
                // Both sides are lowercased with Locale.ROOT, so "CHAPTER 0" or "chapter 0" also
                // count as empty whatever the device language.
                String lowerChapter = lastChapter.toLowerCase(locale);
                String emptyChapter = "Chapter 0".toLowerCase(locale);
                boolean isEmptyChapter = Objects.equals(lowerChapter, emptyChapter);
                CharSequence chapterText = "";
                // "Chapter 0" means there is no chapter to show
                if (isEmptyChapter) {
                    lastChapter = "";
                }
                // Example: a lastChapter of "Chapter 12" gives the new_chapter text followed by ":
                // Chapter 12". A blank or emptied value leaves chapterText as "".
                if (!TextChecks.isBlank(lastChapter)) {
                    String string = homeBinding.title.getContext().getString(R.string.new_chapter);
                    String text = StringConcat.concat(string, ": ", lastChapter);
                    SpannableString spannableString = new SpannableString(text);
                    chapterText = spannableString;
                    // -65536 is opaque red (Color.RED) and covers only the label, and 18 is
                    // SPAN_EXCLUSIVE_INCLUSIVE. StyleSpan 1 is Typeface.BOLD and makes the whole
                    // line bold.
                    spannableString.setSpan(new ForegroundColorSpan(-65536), 0, string.length(), 18);
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                }
                // Set on every bound manga row, so a recycled view never keeps the previous row's
                // chapter text.
                homeBinding.chapter.setText(chapterText);
            }
        }
        holder.itemView.setOnClickListener(new AnimeClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home, parent, false, null);
        return new HomeViewHolder(binding);
    }

    public HomeAdapter(Function1<? super ItemAnime, Unit> onItemClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
    }

    public static final class HomeDiffCallback extends DiffUtil.ItemCallback<ItemAnime> {
        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            // Rows are matched by href, so a changed title or chapter under the same href counts
            // as an update, not a new row.
            return Objects.equals(oldItem.getHref(), newItem.getHref());
        }

        @Override
        public boolean areContentsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public HomeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
