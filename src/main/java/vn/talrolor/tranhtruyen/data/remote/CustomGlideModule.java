package vn.talrolor.tranhtruyen.data.remote;

import app.collections.i_2;

import android.content.Context;

import app.network.HeaderInterceptor;
import app.network.UserAgentProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.model.GlideUrl;

import w6.r1_2;

import za.c0_2;

public final class CustomGlideModule extends y2.a_2 {

    /**
     * Builds an OkHttp client and registers it with Glide as the loader for g_2 inputs producing
     * InputStream.
     */
    @Override
    public void b(Context context, Glide glide, Registry registry) {
        r1_2.f(context, "context");
        r1_2.f(glide, "glide");
        // The builder is seeded field by field from a freshly constructed c0_2, so any field not
        // overwritten below keeps that value.
        c0_2 config = new c0_2();
        c0_2.a_2 builder = new c0_2.a_2();
        builder.a = config.q;
        builder.b = config.r;
        i_2.F(builder.c, config.s);
        i_2.F(builder.d, config.t);
        builder.e = config.u;
        builder.f = config.v;
        builder.g = config.w;
        builder.h = config.x;
        builder.i = config.y;
        builder.j = config.z;
        builder.k = config.A;
        builder.l = config.B;
        builder.m = config.C;
        builder.n = config.D;
        builder.o = config.E;
        builder.p = config.F;
        builder.q = config.G;
        builder.r = config.H;
        builder.s = config.I;
        builder.t = config.J;
        builder.u = config.K;
        builder.v = config.L;
        builder.w = config.M;
        builder.x = config.N;
        builder.y = config.O;
        builder.z = config.P;
        builder.A = config.Q;
        builder.B = config.R;
        builder.C = config.S;
        builder.D = config.T;
        // Appended after the copied interceptors, so it sits last in the list.
        HeaderInterceptor interceptor = new HeaderInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
        builder.c.add(interceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        r1_2.f(unit, "unit");
        // These three lines replace the values copied into y, z and A with 60 seconds each.
        builder.y = ab.c_2.b("timeout", 60L, unit);
        builder.z = ab.c_2.b("timeout", 60L, unit);
        builder.A = ab.c_2.b("timeout", 60L, unit);
        c0_2 client = new c0_2(builder);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }

}
