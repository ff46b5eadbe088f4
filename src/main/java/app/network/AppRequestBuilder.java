/*
 * Glide request builder subclass whose overrides mostly delegate to RequestBuilder and cast the
 * result to AppRequestBuilder, so chained option calls keep returning this type. N, O and P each
 * put the given model into V and set X, and N also applies options from
 * ImageOptions.E(DiskCachePolicy.a). M clears W before registering a listener, while E keeps it.
 * Cloning goes through clone, so copies stay AppRequestBuilder instances.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import diskcache.DiskCachePolicy;

import downsample.DownsamplePolicy;

import loadoptions.ImageTransform;
import loadoptions.LoadKey;
import loadoptions.LoadOption;

import requestoptions.BaseOptions;
import requestoptions.ImageOptions;
import requestoptions.LoadListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public BaseOptions D(boolean flag) {
        // Each cast in this class succeeds only if the superclass call returns an
        // AppRequestBuilder; otherwise it throws ClassCastException.
        return (AppRequestBuilder) super.D(flag);
    }

    @Override
    public RequestBuilder E(LoadListener listener) {
        super.E(listener);
        return this;
    }

    @Override
    public RequestBuilder F_2(BaseOptions options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public RequestBuilder M(LoadListener listener) {
        // Setting W to null before super.E is the only difference from E, and both return this
        // builder rather than the superclass result.
        W = null;
        super.E(listener);
        return this;
    }

    @Override
    public RequestBuilder N(Bitmap bitmap) {
        V = bitmap;
        X = true;
        // The Bitmap setter is the only model setter that also applies options; they go through
        // F_2, whose result is cast and returned.
        return (AppRequestBuilder) F_2(ImageOptions.E(DiskCachePolicy.a));
    }

    @Override
    public RequestBuilder O(Object model) {
        // O and P store the model exactly as N does, but they return this builder without applying
        // any options.
        V = model;
        X = true;
        return this;
    }

    @Override
    public RequestBuilder P(String model) {
        V = model;
        X = true;
        return this;
    }

    @Override
    public BaseOptions a(BaseOptions options) {
        // The call goes to super.F_2 rather than super.a, so a and F_2 apply options the same way
        // here.
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public BaseOptions c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public BaseOptions e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public BaseOptions h(DiskCachePolicy policy) {
        return (AppRequestBuilder) super.h(policy);
    }

    @Override
    public BaseOptions i(DownsamplePolicy policy) {
        return (AppRequestBuilder) super.i(policy);
    }

    @Override
    public BaseOptions j(int value) {
        return (AppRequestBuilder) super.j(value);
    }

    @Override
    public BaseOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public BaseOptions o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public BaseOptions p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public BaseOptions q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public BaseOptions s(int width, int height) {
        return (AppRequestBuilder) super.s(width, height);
    }

    @Override
    public BaseOptions t(com.bumptech.glide.g_2 priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    public BaseOptions v(LoadOption option, Object value) {
        return (AppRequestBuilder) super.v(option, value);
    }

    @Override
    public BaseOptions w(LoadKey key) {
        return (AppRequestBuilder) super.w(key);
    }

    @Override
    public BaseOptions x(boolean flag) {
        return (AppRequestBuilder) super.x(flag);
    }

    @Override
    public BaseOptions y(ImageTransform transform) {
        // Delegates to z with true as the second argument instead of calling super.y.
        return (AppRequestBuilder) z(transform, true);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseOptions d_4() {
        // Routing d_4 through clone means both copy paths return an AppRequestBuilder.
        return clone();
    }
}
