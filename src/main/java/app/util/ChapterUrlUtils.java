/*
 * Turns the image addresses read from chapter pages into requests that can be loaded.
 * resolveImageUrl makes an address absolute, and buildImageModel wraps an address with request
 * headers for Glide. Call them in that order, because buildImageModel passes its address on
 * unchanged.
 */
package app.util;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.network.CloverMangaApi;
import app.network.UserAgentProvider;

/**
 * Reader image addresses: made absolute against the site, and requested with the site as Referer
 * (image hosts of such sites refuse other referers).
 */
public final class ChapterUrlUtils {
    private ChapterUrlUtils() {
    }

    /** The address as given when absolute; otherwise resolved against the site's address. */
    public static String resolveImageUrl(String url) {
        // Null is treated as an empty string, and an empty string is returned as it is instead of
        // being resolved.
        String trimmed = url == null ? "" : url.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        if (trimmed.startsWith("//")) {
            // A protocol-relative address gets https: put in front of its two slashes.
            return "https:" + trimmed;
        }
        // One leading slash is dropped before joining to BASE_URL, so "/a/1.jpg" and "a/1.jpg"
        // resolve to the same address.
        return CloverMangaApi.BASE_URL + (trimmed.startsWith("/") ? trimmed.substring(1) : trimmed);
    }

    /** What Glide loads for the address: the URL with the app's User-Agent and the site as Referer. */
    public static Object buildImageModel(String url, Context context) {
        // Glide sends both headers with every request for this model. The User-Agent is fetched
        // again on each call.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("User-Agent", UserAgentProvider.getInstance().getUserAgent(context))
                .addHeader("Referer", CloverMangaApi.BASE_URL)
                .build());
    }
}
