/*
 * Four per-row hooks keyed by an Integer row: enablement, view binding, type resolution and row
 * mapping.
 */
package app.listing;

import android.view.View;

public interface RowCallback {
    boolean isRowEnabled(Integer row);

    void bindRow(View view, Integer row);

    int resolveRowType(Integer row);

    Integer mapRow(Integer row);
}
