package app.fragment;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import app.anime.model.OutRvModel;
import app.listing.NewChapterAdapter;

import java.util.Objects;

/**
 * Span sizes for MainFragment's three-column grid: 3 for full-row items, 1 for all others.
 */
public final class ChapterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    
    public final NewChapterAdapter adapter;

    public ChapterSpanLookup(NewChapterAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int index) {
        PagingDataAdapter pagedAdapter = adapter;
        Objects.requireNonNull(pagedAdapter);

        boolean isOutItem = false;
        // Positions outside 0 to adapter.getItemCount() - 1 skip getItem and are decided only by isFullWidth
        // and getItemViewType().
        boolean isValidIndex = index >= 0 && index < pagedAdapter.getItemCount();

        if (isValidIndex) {
            Object item = pagedAdapter.peek(index);
            if ((item instanceof OutRvModel ? (OutRvModel) item : null) != null) {
                isOutItem = true;
            }
        }

        // OutRvModel items, full-width positions and view type 3 take the whole row
        if (!isOutItem && !adapter.isFullWidth(index) && adapter.getItemViewType(index) != 3) {
            return 1;
        }
        return 3;
    }
}
