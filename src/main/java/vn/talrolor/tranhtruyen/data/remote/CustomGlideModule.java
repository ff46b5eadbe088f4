package vn.talrolor.tranhtruyen.data.remote;

import android.content.Context;

import app.network.HeaderInterceptor;
import app.network.UserAgentProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.OkHttpClient;

import w6.r1_2;

public final class CustomGlideModule extends AppGlideModule {

    /**
     * Builds an OkHttp client and registers it with Glide as the loader for GlideUrl inputs producing
     * InputStream.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        r1_2.f(context, "context");
        r1_2.f(glide, "glide");
        // The builder is seeded setting by setting from a freshly constructed OkHttpClient, so any setting not
        // overwritten below keeps that value.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Appended after the copied interceptors, so it sits last in the list.
        HeaderInterceptor interceptor = new HeaderInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        builder.addInterceptor(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        r1_2.f(unit, "unit");
        // These three lines replace the copied timeouts for connect, read and write with 60 seconds each.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = builder.build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }

}
