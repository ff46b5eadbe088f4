/*
 * Retrofit converter that reads a result-list HTML page into ItemAnime entries, one per row, and
 * returns them after ListFilterUtils.removeBlockedTitles. FACTORY hands out this converter for
 * every response type, so it suits only endpoints that answer with this page layout.
 */
package app.network;

import app.anime.model.ItemAnime;
import app.anime.model.ListFilterUtils;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;


import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;

import text.Strings;

public final class MangaListConverter implements Converter<ResponseBody, Object> {
    public static final Converter.Factory FACTORY = new Converter.Factory() {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
            return new MangaListConverter();
        }
    };

    @Override
    public Object convert(ResponseBody value) throws java.io.IOException {
        Document document = Jsoup.parse(value.string());

        ArrayList<ItemAnime> items = new ArrayList<>();
        for (Element row : document.body().select("div.c-tabs-item").select("div.row.c-tabs-item__content")) {
            // Each row must hold an anchor with an img inside it. first() and last() return null
            // otherwise, and the next call then throws NullPointerException.
            Element anchor = row.select("div.tab-thumb.c-image-hover").select("a").first();
            Element imageElement = anchor.select("img").last();
            // Lazy-loading attributes are tried in order: data-src, data-lazy-src, srcset,
            // data-original, then src. From srcset only the text before the first space is kept,
            // so "a.jpg 1x, b.jpg 2x" gives "a.jpg".
            String image = imageElement.hasAttr("data-src") ? imageElement.attr("data-src") : imageElement.hasAttr("data-lazy-src") ? imageElement.attr("data-lazy-src") : imageElement.hasAttr("srcset") ? Strings.substringBefore(imageElement.attr("srcset"), " ", null, 2) : imageElement.hasAttr("data-original") ? imageElement.attr("data-original") : imageElement.attr("src");
            String thumbnail = Strings.trim(image).toString();
            String href = anchor.attr("href");
            String title = anchor.attr("title");
            items.add(new ItemAnime(title, "", thumbnail, href, false, null, 0L, null, null, false, false, 2032, null));

        }
        return ListFilterUtils.removeBlockedTitles(items);
    }
}
