/*
 * Takes a cover bitmap decoded by Glide and shows it in a chapter row, shrunk to fit the screen
 * and the owning adapter's size limits. onResourceReady hides the row's progress and status views
 * and works out a display size from the adapter's screenWidth, cardWidth, maxImageHeight and
 * imageScale and the view holder's aspectRatio. It then hands the same bitmap back to Glide at
 * that size. A failed load is reported by posting a task to the main thread.
 */
package app.listing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageTarget;
import app.tasks.LoadFailedTask;
import com.bumptech.glide.request.transition.Transition;
import app.ui.binding.ReadsItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class CoverBitmapTarget extends ImageTarget {
    /**
     * Row views that each callback updates; the failure task gets this same binding.
     */
    public final ReadsItemBinding binding;
    public final ReadsChapterAdapter owner;
    public final ReadsChapterAdapter.ChapterViewHolder config;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        ReadsItemBinding binding = this.binding;
        ReadsChapterAdapter owner = this.owner;
        ReadsChapterAdapter.ChapterViewHolder config = this.config;
        binding.progressView.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.GONE);
        ImageView imageView = binding.imageView;
        imageView.setVisibility(View.VISIBLE);
        int width = bitmap.getWidth();
        int screenWidth = owner.screenWidth;
        float scale;
        // grow the divisor until the scaled width fits the screen
        for (scale = 1.0F; width / scale >= screenWidth; scale *= 1.2F) {}
        float scaledWidth = bitmap.getWidth() / scale;
        float scaledHeight = bitmap.getHeight() / scale;
        int byteCount = bitmap.getByteCount();
        double widthValue = scaledWidth;
        RequestBuilder<?> request;
        int targetWidth;
        int targetHeight;
        // Only a bitmap whose byte count is above imageScale, and which still exceeds the card
        // width or maximum height after scaling, is shrunk again by the aspect ratio. For example,
        // a width of 694 with ratio 2.0 becomes 347.
        if ((widthValue > owner.cardWidth || scaledHeight > owner.maxImageHeight) && byteCount > owner.imageScale) {
            double ratio = config.aspectRatio;
            request = Glide.with(binding.imageView).load(bitmap);
            targetWidth = (int) (widthValue / ratio);
            targetHeight = (int) (scaledHeight / ratio);
        } else {
            request = Glide.with(binding.imageView).load(bitmap);
            targetWidth = (int) scaledWidth;
            targetHeight = (int) scaledHeight;
        }
        ((RequestBuilder) ((RequestBuilder) request.override(targetWidth, targetHeight)).fitCenter()).into(binding.imageView);
    }

    public CoverBitmapTarget(ReadsItemBinding binding, ReadsChapterAdapter owner,
            ReadsChapterAdapter.ChapterViewHolder config) {
        super();
        this.binding = binding;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // The handler is bound to the main looper, so the failure task runs on the UI thread
        // whichever thread reports the failure.
        Handler handler = new Handler(Looper.getMainLooper());
        ReadsItemBinding binding = this.binding;
        handler.post(new LoadFailedTask(binding));
    }

    @Override
    public void onLoadCleared(Drawable drawable) {}
}
