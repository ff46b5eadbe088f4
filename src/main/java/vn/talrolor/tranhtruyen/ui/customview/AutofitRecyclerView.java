/*
 * A RecyclerView whose grid column count follows its own measured width. The constructor reads the
 * standard columnWidth attribute, which stays -1 when missing and so turns the feature off, then
 * installs the inner grid manager with one span. Each measure pass feeds a new count to y1, and
 * the inner manager reads the same columnWidth and measured width.
 */
package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import widgets.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AutofitRecyclerView extends RecyclerView {

    public GridLayoutManager layoutManager;
    public int columnWidth;

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        columnWidth = -1;

        if (attrs != null) {
            int[] attrsArray = new int[]{android.R.attr.columnWidth};
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);

            int value = -1;
            columnWidth = array.getDimensionPixelSize(0, value);
            array.recycle();
        }

        layoutManager = new AutofitRecyclerView.CenteredGridLayoutManager(this.getContext(), 1);
        this.setLayoutManager((LayoutManager) this.layoutManager);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (columnWidth > 0) {
            // The count never drops below 1. A width of 1080 with columnWidth 300 gives 3, and a
            // width of 250 gives 0, which is raised to 1.
            int spanCount = Math.max(1, this.getMeasuredWidth() / columnWidth);
            layoutManager.y1(spanCount);
        }
    }

    public final class CenteredGridLayoutManager extends GridLayoutManager {

        // Phần đệm để căn giữa các cột khi tổng chiều rộng cột nhỏ hơn view
        @Override
        public int N() {
            int spans = this.F;
            int padding;
            // Uses the superclass value when no column width is set or when the columns already
            // fill the measured width.
            if (columnWidth <= 0 || columnWidth * spans >= AutofitRecyclerView.this.getMeasuredWidth()) {
                padding = super.N();
            } else {
                float width = (float) AutofitRecyclerView.this.getMeasuredWidth();
                // These lines work out (width - columnWidth*F) / (F+1), the leftover width split
                // into F+1 equal gaps. A width of 1080 with F=3 and columnWidth 300 gives 270 -
                // 225 = 45.
                float result = width / ((float) this.F + 1.0F);
                int spanCount = this.F;
                float columnsWidth = (float) (columnWidth * spanCount);
                result -= columnsWidth / ((float) spanCount + 1.0F);
                // Math.round would silently turn NaN into 0, so a NaN result is rejected here.
                if (Float.isNaN(result)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                padding = Math.round(result);
            }

            return padding;
        }

        @Override
        public int O() {
            return this.N();
        }

        public CenteredGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
    }
}
