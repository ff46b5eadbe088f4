/*
 * Mirrors the span count into the public field F on every setSpanCount, y1 included, and exposes
 * the paddings through N and O, which the padding getters route back through.
 */
package widgets;

import android.content.Context;

/**
 * The name under which the auto-fit grid extends GridLayoutManager: F is the span count, y1 sets
 * it, and N and O are the left and right paddings the layout reads.
 */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    /** The span count, kept as setSpanCount sets it. */
    public int F;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        F = getSpanCount();
    }

    /** setSpanCount. */
    public final void y1(int spanCount) {
        setSpanCount(spanCount);
    }

    /** The left padding. */
    public int N() {
        // Must call super: getPaddingLeft is overridden to call N, so calling it here would
        // recurse without end; O relies on the same.
        return super.getPaddingLeft();
    }

    /** The right padding. */
    public int O() {
        return super.getPaddingRight();
    }

    @Override
    public int getPaddingLeft() {
        return N();
    }

    @Override
    public int getPaddingRight() {
        return O();
    }
}
