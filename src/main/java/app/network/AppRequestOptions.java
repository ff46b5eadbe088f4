/*
 * ImageOptions subclass whose overrides call the superclass and cast the result to
 * AppRequestOptions, so chained option calls keep this type. Three methods differ from that
 * pattern: clone returns super.d_4(), n sets J and returns this without calling super, and y
 * delegates to z(transform, true). applyRequestOptions is a typed entry to super.a that
 * AppRequestManager.s uses to copy options of another type into a new instance.
 */
package app.network;

import diskcache.DiskCachePolicy;

import downsample.DownsamplePolicy;

import loadoptions.ImageTransform;
import loadoptions.LoadKey;
import loadoptions.LoadOption;

import requestoptions.BaseOptions;
import requestoptions.ImageOptions;

public final class AppRequestOptions extends ImageOptions {
    @Override
    public BaseOptions D(boolean flag) {
        return (AppRequestOptions) super.D(flag);
    }

    @Override
    public BaseOptions a(BaseOptions options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public BaseOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        // clone and d_4 both go through super.d_4, so they produce the same copy; a
        // ClassCastException results if that copy is not an AppRequestOptions.
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public BaseOptions d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public BaseOptions e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public BaseOptions h(DiskCachePolicy policy) {
        return (AppRequestOptions) super.h(policy);
    }

    @Override
    public BaseOptions i(DownsamplePolicy policy) {
        return (AppRequestOptions) super.i(policy);
    }

    @Override
    public BaseOptions j(int value) {
        return (AppRequestOptions) super.j(value);
    }

    @Override
    public BaseOptions n() {
        // This is the only override that skips super: the flag is set on this object and the same
        // object is returned.
        J = true;
        return this;
    }

    @Override
    public BaseOptions o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public BaseOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public BaseOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public BaseOptions s(int width, int height) {
        return (AppRequestOptions) super.s(width, height);
    }

    @Override
    public BaseOptions t(com.bumptech.glide.g_2 priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public BaseOptions v(LoadOption option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    public BaseOptions w(LoadKey key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public BaseOptions x(boolean flag) {
        return (AppRequestOptions) super.x(flag);
    }

    @Override
    public BaseOptions y(ImageTransform transform) {
        return (AppRequestOptions) z(transform, true);
    }

    /**
     * Copies the settings of the given options onto this instance through super.a; options of any
     * BaseOptions type are accepted.
     */
    public AppRequestOptions applyRequestOptions(BaseOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }
}
