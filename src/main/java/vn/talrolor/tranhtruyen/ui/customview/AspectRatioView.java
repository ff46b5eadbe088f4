package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import res.Styleables;

/**
 * AspectRatioView là FrameLayout có chiều cao được tính từ chiều rộng
 * theo tỷ lệ khai báo trong thuộc tính XML.
 */
public final class AspectRatioView extends FrameLayout {

    public float aspectRatio;

    public AspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray arr = context.obtainStyledAttributes(
                attrs, Styleables.ASPECT_RATIO_VIEW, 0, 0);

        // A ratio of 0, or a missing attribute, is rejected below, so a newly built view always
        // starts with a non-zero ratio.
        aspectRatio = arr.getFloat(0, 0.0f);
        boolean missingRatio = aspectRatio == 0.0f;
        if (!missingRatio) {
            arr.recycle();
        } else {
            String message = "You must specify an aspect ratio when using the AspectRatioView.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width size is used and the incoming height spec is ignored. Example: width 300
        // px with ratio 1.6 gives 187 px, since the cast drops the fraction.
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The field is public and may be set to zero after construction; dividing by it would not
        // give a usable height, so the incoming specs are passed on unchanged.
        boolean noRatio = aspectRatio == 0.0f;
        if (!noRatio) {
            // chiều cao = chiều rộng / tỷ lệ
            int originalHeight
                    = (int) ((float) originalWidth / aspectRatio);
            // giữ nguyên chiều rộng, đo chính xác
            int newWidth = MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY);
            // chiều cao tính theo tỷ lệ, đo chính xác
            int newHeight = MeasureSpec.makeMeasureSpec(originalHeight, MeasureSpec.EXACTLY);
            super.onMeasure(newWidth, newHeight);
        } else {
            // không có tỷ lệ thì đo như bình thường
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
