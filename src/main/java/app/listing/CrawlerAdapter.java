/*
 * A plain RecyclerView adapter over a mutable ArrayList of ItemAnime rather than a diffing
 * ListAdapter. Rows show cover, title and last-chapter label; tapping a row calls onItemClick
 * through CrawlerClickListener, and the remove button deletes the row through RemoveClickListener.
 * The adapter and its per-row listeners share state through the public items field, which
 * RemoveClickListener mutates directly.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.ui.binding.CrawlerItemBinding;

import com.bumptech.glide.Glide;

import en.manga.comics.guncelmanga.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CrawlerAdapter extends RecyclerView.Adapter<CrawlerAdapter.CrawlerViewHolder> {

    public final class CrawlerViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public CrawlerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Function1<ItemAnime, Unit> onItemClick;
    /**
     * Nothing watches this list; code that replaces or edits it must call a notify method for the
     * rows to update.
     */
    public ArrayList<ItemAnime> items;

    public CrawlerAdapter(Function1<? super ItemAnime, Unit> onItemClick) {
        this.onItemClick = (Function1<ItemAnime, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CrawlerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within items; an out-of-range index throws from ArrayList.get.
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data.get(position)");
        ItemAnime itemManga = (ItemAnime) item;
        Intrinsics.checkNotNullParameter(itemManga, "item");
        ViewDataBinding binding = holder.binding;
        // Always true for holders from onCreateViewHolder, which casts the inflated binding to
        // CrawlerItemBinding.
        if (binding instanceof CrawlerItemBinding) {
            CrawlerItemBinding crawlerBinding = (CrawlerItemBinding) binding;
            Glide.with(holder.itemView).asBitmap().load(itemManga.getImg()).error(R.drawable.ic_error).centerCrop().into(crawlerBinding.image);
            crawlerBinding.title.setText(itemManga.getTitle());
            String lastChapter = itemManga.getLastChapter();
            Intrinsics.checkNotNullParameter(lastChapter, "values");
            String lowerChapter = lastChapter.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerChapter, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerDefault = "Chapter 0".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerDefault, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // "chapter 0" in any letter case shows an empty label.
            if (Intrinsics.areEqual((Object) lowerChapter, (Object) lowerDefault)) {
                lastChapter = "";
            }
            crawlerBinding.lastChapter.setText(lastChapter);
            // The listener captures position at bind time; it stays valid because each removal
            // calls notifyDataSetChanged, which rebinds the rows with their new positions.
            crawlerBinding.remove.setOnClickListener(new RemoveClickListener(this, position));
        }
        holder.itemView.setOnClickListener(new CrawlerClickListener(this, itemManga));
    }

    @Override
    public CrawlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_crawler_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CrawlerViewHolder((CrawlerItemBinding) binding);
    }
}
