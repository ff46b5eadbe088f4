package app.network;

import app.collections.EmptyMap;
import app.collections.MapsKt;
import app.interceptor.Util;

import httpchain.InterceptorChain;

import httpclient.HttpHeaders;
import httpclient.HttpInterceptor;
import httpclient.HttpRequest;
import httpclient.HttpRequestBody;
import httpclient.HttpResponse;
import httpclient.RequestUrl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rebuilds each request with the site's Referer and, unless it already carries non-empty
 * User-Agent and Referer, with this client's User-Agent.
 */
public final class HeaderInterceptor implements HttpInterceptor {
    public final String userAgent;

    public HeaderInterceptor(String str) {
        this.userAgent = str;
    }

    @Override
    public HttpResponse intercept(HttpInterceptor.Chain chain) {
        InterceptorChain realChain = (InterceptorChain) chain;
        HttpRequest request = realChain.request;
        String userAgentHeader = request.header("User-Agent");
        // An empty header value counts as absent, so it takes the replacing path below.
        if (userAgentHeader != null && userAgentHeader.length() != 0) {
            String refererHeader = request.header("Referer");
            if (refererHeader != null && refererHeader.length() != 0) {
                // Both headers present: only the Referer is appended.
                new LinkedHashMap<>();
                RequestUrl url = request.url;
                String method = request.method;
                HttpRequestBody body = request.body;
                Map tags;
                // Tags are copied so the rebuilt request shares no mutable map with the original.
                if (request.tags.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = MapsKt.toMutableMap(request.tags);
                }
                HttpHeaders.Builder headersBuilder = request.headers.newBuilder();
                headersBuilder.add("Referer", "https://clover-manga.com/");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                HttpHeaders headers = headersBuilder.build();
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map immutableTags;
                // No tags use the shared empty map; otherwise an unmodifiable copy keeps insertion
                // order.
                if (tags.isEmpty()) {
                    immutableTags = EmptyMap.INSTANCE;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return realChain.proceed(new HttpRequest(url, method, headers, body, immutableTags));
            }
        }
        new LinkedHashMap<>();
        RequestUrl url = request.url;
        String method = request.method;
        HttpRequestBody body = request.body;
        Map tags;
        if (request.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapsKt.toMutableMap(request.tags);
        }
        HttpHeaders.Builder headersBuilder = request.headers.newBuilder();
        // Removing first leaves exactly one User-Agent; a request with a User-Agent but no Referer
        // also has its User-Agent replaced.
        headersBuilder.removeAll("User-Agent");
        String str = this.userAgent;
        headersBuilder.add("User-Agent", str);
        // Referer is added, not set, so an empty Referer already present stays alongside this one.
        headersBuilder.add("Referer", "https://clover-manga.com/");
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        HttpHeaders headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return realChain.proceed(new HttpRequest(url, method, headers, body, immutableTags));
    }
}
