/*
 * Row click handler for TypeFilterAdapter that moves the selection to the clicked row and then
 * reports the clicked item through onTypeSelected. The position and item are captured when the row
 * is bound.
 */
package app.listing;

import android.view.View;

import app.anime.model.DetailItem;

public final class FilterClickListener implements View.OnClickListener {
    public final TypeFilterAdapter adapter;
    public final int position;
    public final DetailItem currentItem;

    @Override
    public final void onClick(View view) {
        TypeFilterAdapter adapter = this.adapter;
        int position = this.position;
        DetailItem currentItem = this.currentItem;
        // items with an empty label cannot be selected
        if (adapter.dataSource.get(position).label.length() > 0) {
            // Toggling both rows keeps one row selected. With row 2 selected and row 5 clicked, 5
            // turns on and 2 turns off. Clicking the selected row toggles it twice, so it stays
            // on.
            adapter.dataSource.get(position).selected = !adapter.dataSource.get(position).selected;
            adapter.dataSource.get(adapter.selectedPosition).selected =
                    !adapter.dataSource.get(adapter.selectedPosition).selected;
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemRangeChanged(position, 1, null);
        }
        // Also runs for rows with an empty label, which leave the selection unchanged.
        adapter.onTypeSelected.invoke(currentItem);
    }

    public FilterClickListener(TypeFilterAdapter adapter, int position, DetailItem currentItem) {
        this.adapter = adapter;
        this.position = position;
        this.currentItem = currentItem;
    }
}
