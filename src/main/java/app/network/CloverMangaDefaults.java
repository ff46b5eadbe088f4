package app.network;

import androidx.fragment.app.k0_2;

import html.HtmlDocument;

import httpclient.CachePolicy;
import httpclient.FormRequestBody;
import httpclient.HttpRequestBody;
import httpclient.HttpResponse;
import httpclient.HttpResponseBody;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CloverMangaDefaults {
    public static final HttpRequestBody EMPTY_FORM_BODY;
    public static final CachePolicy CACHE_CONTROL;

    static {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // Empty name and value lists give a form body with no fields, shared by every chapters
        // request.
        EMPTY_FORM_BODY = new FormRequestBody(names, values);
        TimeUnit unit = TimeUnit.MINUTES;
        long seconds = unit.toSeconds(10);
        // Clamped to int range; ten minutes gives 600 seconds, far below the limit.
        int maxAgeSeconds = seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds;
        CACHE_CONTROL = new CachePolicy(false, false, maxAgeSeconds, -1, false, false, false, -1, -1, false, false, false, null, null);
    }

    /**
     * Builds a document from the response body and the request's full URL; the response body must
     * not be null.
     */
    public static HtmlDocument parseDocument(HttpResponse response, String html, int pageNumber) {
        HttpResponseBody body = response.body;
        HtmlDocument document = k0_2.t(body.string(), response.request.url.fullUrl);
        return document;
    }
}
