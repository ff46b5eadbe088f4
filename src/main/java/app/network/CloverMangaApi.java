/*
 * Sends blocking OkHttp calls to the site at BASE_URL. getDocument fetches a page and parses its
 * HTML with jsoup, getResponse hands back the raw Response, and buildChaptersRequest only builds a
 * POST for the caller to execute. The selector fields hold CSS queries for reading title,
 * description, genre and tag elements out of a fetched Document. BASE_URL is static and mutable,
 * so changing it affects every instance and the Referer that HeaderInterceptor adds.
 */
package app.network;

import android.content.Context;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;


import okhttp3.Call;

import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.regex.Pattern;

import text.Strings;
import text.StringsJvm;

public final class CloverMangaApi {

    public final OkHttpClient client;

    public final String titleSelector = "div.post-title h3, div.post-title h1";
    /**
     * Three alternatives are joined by commas; an element that matches any one of them is
     * selected.
     */
    public final String descriptionSelector = "div.description-summary div.summary__content, " +
            "div.summary_content div.post-content_item > h5 + div, " +
            "div.summary_content div.manga-excerpt";
    public final String genreSelector = "div.genres-content a";
    public final String tagSelector = "div.tags-content a";
    public boolean initialized = false;

    /**
     * The site's address; tests and the start command point it at the site stand-in.
     */
    public static String BASE_URL = "https://clover-manga.com/";

    public CloverMangaApi(OkHttpClient client) {
        this.client = client;
        // The compiled pattern is not kept.
        Pattern.compile("Updating|Atualizando", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    // Standard GET
    public final Document getDocument(String path) throws java.io.IOException {
        String str = BASE_URL;
        // A blank path fetches BASE_URL itself. Otherwise the path is appended with no separator,
        // so "manga/x" yields BASE_URL followed by "manga/x".
        if (!StringsJvm.isBlank(path)) {
            str = str + path;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(str);
        Request request = builder.build();
        Call call = (Call) client.newCall(request);

        Response response = call.execute();
        // Offline, NoNetworkInterceptor answers with code 1500: a failure, not an empty page.
        if (response.code() == 1500) {
            throw new java.io.IOException(response.message());
        }
        ResponseBody body = response.body();
        // A missing body becomes an empty string, so jsoup returns an empty Document instead of
        // failing.
        String html = body == null ? null : body.string();
        if (html == null) {
            html = "";
        }
        Document document = Jsoup.parse(html);
        return document;
    }

    // POST for chapters
    public final Request buildChaptersRequest(String mangaUrl, Context context) {
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("X-Requested-With", "XMLHttpRequest");
        Headers headers = headersBuilder.build();

        Request.Builder builder = new Request.Builder();
        // The suffix is appended directly, so a mangaUrl that ends in a slash produces a double
        // slash.
        builder.url(mangaUrl + "/ajax/chapters");
        builder.headers(headers);
        // The request gets a ten-minute max-age, and an empty form body because a POST needs one.
        Request.Builder cachedBuilder = builder.cacheControl(CloverMangaDefaults.CACHE_CONTROL);
        RequestBody body = CloverMangaDefaults.EMPTY_FORM_BODY;
        cachedBuilder.method("POST", body);
        return cachedBuilder.build();
    }

    // Raw response GET
    public final Response getResponse(String path) throws java.io.IOException {
        String str = BASE_URL;
        // A full URL that already starts with BASE_URL is used as it is; anything else is appended
        // to BASE_URL. The caller owns the returned Response and must close it.
        if (!Strings.startsWith(path, str, false, 2)) {
            str = str + path;
        } else {
            str = path;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(str);
        Request request = builder.build();
        Call call = (Call) client.newCall(request);

        Response response = call.execute();
        return response;
    }

}
