/*
 * OkHttp interceptor that rebuilds each outgoing request with a Referer of
 * CloverMangaApi.BASE_URL. It also replaces the User-Agent with the configured one unless the
 * request already carries both a non-empty User-Agent and a non-empty Referer. Both branches keep
 * the URL, method and body, copy the tags into a new immutable map, and pass the rebuilt request
 * down the chain.
 */
package app.network;

import app.collections.EmptyMap;
import app.interceptor.Util;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
        // Empty header values count as absent, so a request with a User-Agent but no Referer still
        // falls through and gets its User-Agent replaced.
        if (userAgentHeader != null && userAgentHeader.length() != 0) {
            String refererHeader = request.header("Referer");
            if (refererHeader != null && refererHeader.length() != 0) {
                // Both headers present: only the Referer is appended.
                new LinkedHashMap<>();
                HttpUrl url = request.url();
                String method = request.method();
                RequestBody body = request.body();
                Map tags;
                // The tags are copied so that the new request does not share the original's map.
                if (request.getTags$okhttp().isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.getTags$okhttp());
                }
                Headers.Builder headersBuilder = request.headers().newBuilder();
                // add appends, so the request ends up with its own Referer plus this one.
                headersBuilder.add("Referer", CloverMangaApi.BASE_URL);
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers headers = headersBuilder.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = EmptyMap.INSTANCE;
                } else {
                    // An empty map becomes the shared EmptyMap; otherwise an unmodifiable copy is
                    // used.
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                // The Request constructor takes each part directly, so the URL, method and body
                // pass through unchanged.
                return realChain.proceed(new Request(url, method, headers, body, immutableTags));
            }
        }
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // removeAll comes first because add only appends; without it an empty User-Agent would
        // stay beside the new value.
        headersBuilder.removeAll("User-Agent");
        String str = this.userAgent;
        headersBuilder.add("User-Agent", str);
        // Appended even if the request already had a Referer, in which case it then carries two.
        headersBuilder.add("Referer", CloverMangaApi.BASE_URL);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return realChain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
