/*
 * Paged adapter for search results. Each bound row loads its cover with Glide, sets the title, and
 * sends clicks to MangaClickListener with the item. Diffing treats results with equal titles as
 * the same entry.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import kotlin.Unit;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.functions.Function1;
import app.ui.binding.AspectImageTitleBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import en.manga.comics.guncelmanga.R;

import java.util.Objects;

public final class SearchAdapter extends PagingDataAdapter {
    public static final SearchDiffCallback diffCallback = new SearchDiffCallback();
    public final Function1<ItemAnime, Unit> onItemClick;
    /**
     * Kept alongside onItemClick; nothing in this adapter calls it directly.
     */
    public final Function1<ItemAnime, Unit> onFavoriteClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        // Calling getItem also tells Paging which position is in view, so it can fetch further
        // pages.
        ItemAnime item = (ItemAnime) getItem(position);
        if (item != null) {
            AspectImageTitleBinding binding = holder.binding;
            ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(item.getImg())
                    .error(R.drawable.ic_error)).centerCrop()).into(binding.image);
            binding.title.setText(item.getTitle());
        }
        // Set even when item is null for a placeholder, so the listener can receive a null item.
        holder.itemView.setOnClickListener(new MangaClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout serves every view type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AspectImageTitleBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_search, parent, false, null);
        return new SearchViewHolder(binding);
    }

    public SearchAdapter(Function1<? super ItemAnime, Unit> onItemClick,
            Function1<? super ItemAnime, Unit> onFavoriteClick) {
        super(diffCallback);
        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
        this.onFavoriteClick = (Function1<ItemAnime, Unit>) onFavoriteClick;
    }

    public static final class SearchDiffCallback extends DiffUtil.ItemCallback<ItemAnime> {
        @Override
        public boolean areItemsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            // Because matching is by title, two distinct results with the same title are taken as
            // one entry, and only equals decides whether its content changed.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(ItemAnime oldItem, ItemAnime newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final AspectImageTitleBinding binding;

        public SearchViewHolder(AspectImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
