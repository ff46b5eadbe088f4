package htmlparse;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * The name under which decompiled files parse HTML; it hands on to jsoup.
 */
public final class HtmlParser {
    private HtmlParser() {
    }

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }
}
