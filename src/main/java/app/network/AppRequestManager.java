/*
 * Glide request manager subclass that makes every builder created by b an AppRequestBuilder and
 * keeps its options in AppRequestOptions form. o and p start from f() and set a Bitmap or String
 * model on the builder it returns.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import lifecycle.LifecycleSource;
import lifecycle.RequestTreeNode;

import requestoptions.ImageOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, LifecycleSource lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder o(Bitmap bitmap) {
        return (AppRequestBuilder) f().N(bitmap);
    }

    @Override
    public void s(ImageOptions options) {
        // Options of any other type are copied into a fresh AppRequestOptions through
        // applyRequestOptions; an AppRequestOptions instance is passed on as it is.
        super.s(!(options instanceof AppRequestOptions)
                ? new AppRequestOptions().applyRequestOptions(options)
                : options);
    }

    @Override
    public RequestBuilder p(String str) {
        RequestBuilder builder = f();
        builder.P(str);
        return (AppRequestBuilder) builder;
    }

    @Override
    public RequestBuilder b(Class resourceClass) {
        // Built from the manager's q and r fields, with this manager as the owner.
        return new AppRequestBuilder<>(q, this, resourceClass, r);
    }

    @Override
    public RequestBuilder f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public RequestBuilder d() {
        return (AppRequestBuilder) super.d();
    }
}
