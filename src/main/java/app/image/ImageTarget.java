package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * The name under which the reader's image target extends Glide's CustomTarget for bitmaps.
 */
public abstract class ImageTarget extends CustomTarget<Bitmap> {
}
