/*
 * Shared request pieces for CloverMangaApi's chapter POST: an empty form body and a cache control
 * that accepts cached answers up to ten minutes old. parseDocument turns a response into a jsoup
 * Document.
 */
package app.network;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CloverMangaDefaults {
    public static final RequestBody EMPTY_FORM_BODY;
    public static final CacheControl CACHE_CONTROL;

    static {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        EMPTY_FORM_BODY = new FormBody.Builder().build();
        TimeUnit unit = TimeUnit.MINUTES;
        long seconds = unit.toSeconds(10);
        // Clamps the value to Integer.MAX_VALUE; ten minutes is 600 seconds, well inside that
        // range.
        int maxAgeSeconds = seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds;
        CACHE_CONTROL = new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build();
    }

    public static Document parseDocument(Response response, String html, int pageNumber) throws java.io.IOException {
        ResponseBody body = response.body();
        // body.string() consumes the body, so the response can't be read again. The request URL
        // becomes the base for resolving relative links.
        Document document = Jsoup.parse(body.string(), response.request().url().toString());
        return document;
    }
}
