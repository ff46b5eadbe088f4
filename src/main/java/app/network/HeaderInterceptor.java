package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rebuilds each request with the site's Referer and, unless it already carries non-empty
 * User-Agent and Referer, with this client's User-Agent.
 */
public final class HeaderInterceptor implements Interceptor {
    public final String userAgent;

    public HeaderInterceptor(String str) {
        this.userAgent = str;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        String userAgentHeader = request.header("User-Agent");
        // An empty header value counts as absent, so it takes the replacing path below.
        if (userAgentHeader != null && userAgentHeader.length() != 0) {
            String refererHeader = request.header("Referer");
            if (refererHeader != null && refererHeader.length() != 0) {
                // Both headers present: only the Referer is appended.
                // The rebuilt request keeps the original's URL, method, body and tags.
                Headers.Builder headersBuilder = request.headers().newBuilder();
                headersBuilder.add("Referer", CloverMangaApi.BASE_URL);
                Headers headers = headersBuilder.build();
                return realChain.proceed(request.newBuilder().headers(headers).build());
            }
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // Removing first leaves exactly one User-Agent; a request with a User-Agent but no Referer
        // also has its User-Agent replaced.
        headersBuilder.removeAll("User-Agent");
        String str = this.userAgent;
        headersBuilder.add("User-Agent", str);
        // Referer is added, not set, so an empty Referer already present stays alongside this one.
        headersBuilder.add("Referer", CloverMangaApi.BASE_URL);
        Headers headers = headersBuilder.build();
        return realChain.proceed(request.newBuilder().headers(headers).build());
    }
}
