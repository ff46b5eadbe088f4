package app.network;

import android.content.Context;

import html.HtmlDocument;

import htmlparse.HtmlParser;

import httpcall.HttpCall;

import httpclient.HttpClient;
import httpclient.HttpHeaders;
import httpclient.HttpRequest;
import httpclient.HttpRequestBody;
import httpclient.HttpResponse;
import httpclient.HttpResponseBody;

import java.util.regex.Pattern;

import text.Strings;
import text.StringsJvm;

/**
 * Fetches pages from the site's fixed base address through the shared client; the selector fields
 * hold CSS queries for title, description, genres and tags.
 */
public final class CloverMangaApi {

    public final HttpClient client;

    public final String titleSelector = "div.post-title h3, div.post-title h1";
    public final String descriptionSelector = "div.description-summary div.summary__content, " +
            "div.summary_content div.post-content_item > h5 + div, " +
            "div.summary_content div.manga-excerpt";
    public final String genreSelector = "div.genres-content a";
    public final String tagSelector = "div.tags-content a";
    public boolean initialized = false;

    public CloverMangaApi(HttpClient client) {
        this.client = client;
        // The compiled pattern is not kept.
        Pattern.compile("Updating|Atualizando", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    // Standard GET
    public final HtmlDocument getDocument(String path) {
        // A blank path loads the home page; any other path is appended as given, so a leading
        // slash gives a double slash.
        String str = "https://clover-manga.com/";
        if (!StringsJvm.isBlank(path)) {
            str = str + path;
        }
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(str);
        HttpRequest request = builder.build();
        HttpCall call = (HttpCall) client.newCall(request);

        HttpResponseBody body = call.execute().body;
        // A missing body is parsed as an empty document instead of throwing.
        String html = body == null ? null : body.string();
        if (html == null) {
            html = "";
        }
        HtmlDocument document = HtmlParser.parse(html);
        return document;
    }

    // POST for chapters
    public final HttpRequest buildChaptersRequest(String mangaUrl, Context context) {
        // Builds, but does not send, a POST to mangaUrl + "/ajax/chapters"; mangaUrl should carry
        // no trailing slash.
        HttpHeaders.Builder headersBuilder = new HttpHeaders.Builder();
        headersBuilder.add("X-Requested-With", "XMLHttpRequest");
        HttpHeaders headers = headersBuilder.build();

        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(mangaUrl + "/ajax/chapters");
        builder.headers(headers);
        // Allows a cached response up to ten minutes old, per CACHE_CONTROL.
        HttpRequest.Builder cachedBuilder = builder.cacheControl(CloverMangaDefaults.CACHE_CONTROL);
        HttpRequestBody body = CloverMangaDefaults.EMPTY_FORM_BODY;
        cachedBuilder.method("POST", body);
        return cachedBuilder.build();
    }

    // Raw response GET
    public final HttpResponse getResponse(String path) {
        String str = "https://clover-manga.com/";
        // Full URLs already on the base address are used as is; any other value, including another
        // host's URL, is appended to the base.
        if (!Strings.startsWith(path, str, false, 2)) {
            str = str + path;
        } else {
            str = path;
        }
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.url(str);
        HttpRequest request = builder.build();
        HttpCall call = (HttpCall) client.newCall(request);

        // The response is returned with its body open; the caller owns closing it.
        HttpResponse response = call.execute();
        return response;
    }

}
