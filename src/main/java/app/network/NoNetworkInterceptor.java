package app.network;

import app.anime.model.DetailsWrapper;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import w6.r1_2;

import za.a0_2;
import za.d0_2;
import za.e0_2;
import za.h0_2;
import za.i0_2;
import za.z_2;

public final class NoNetworkInterceptor implements z_2 {
    public final ConnectivityChecker networkStatus;
    public NoNetworkInterceptor(ConnectivityChecker networkStatus) {
        r1_2.f(networkStatus, "networkStatus");
        this.networkStatus = networkStatus;
    }
    @Override
    public h0_2 a(z_2.a_2 chain) {
        int code = 1500;
        eb.g_2 realChain = (eb.g_2) chain;
        e0_2 request = realChain.f;
        if (this.networkStatus.isOnline()) {
            h0_2 response = realChain.c(request);
            return response;
        }
        // Offline: answer locally with a JSON error body instead of calling the network
        k9.h_2 gson = new k9.h_2();
        DetailsWrapper responseData = new DetailsWrapper<>("No Network", "No Network", Integer.valueOf(code));
        h0_2.a_2 builder = new h0_2.a_2();
        builder.c = code;
        builder.g(request);
        builder.f(d0_2.HTTP_1_1);
        builder.e("No NetWork");
        a0_2.a_2 companion = a0_2.f_4;
        a0_2 mediaType = a0_2.a_2.a("application/json");
        StringWriter writer = new StringWriter();
        try {
            if (false) {
                throw (IOException) null;
            }
            q9.a_2 jsonWriter = new q9.a_2(writer);
            jsonWriter.y = false;
            gson.d(responseData, DetailsWrapper.class, jsonWriter);
        } catch (IOException e) {
            throw new k9.m_2(e);
        }
        String jsonResponse = writer.toString();
        Charset defaultCharset = qa.a_2.b;
        Pattern pattern = a0_2.d;
        Charset orDefault = mediaType.a(null);
        if (orDefault == null) {
            orDefault = defaultCharset;
            mediaType = a0_2.a_2.b(mediaType + "; charset=utf-8");
        }
        r1_2.e(jsonResponse, "gson.toJson(responseData)");
        nb.f_2 buffer = new nb.f_2();
        r1_2.f(orDefault, "charset");
        buffer.G0(jsonResponse, 0, jsonResponse.length(), orDefault);
        long j = buffer.r;
        builder.g = new i0_2(buffer, mediaType, j);
        return builder.a();
    }
}
