package y2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The name under which the app's Glide module extends AppGlideModule: b is registerComponents.
 */
public abstract class a_2 extends AppGlideModule {
    public abstract void b(Context context, Glide glide, Registry registry);

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, glide, registry);
    }
}
