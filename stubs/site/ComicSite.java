// Stands in for the comic web site the app scrapes (a WordPress site on the Madara manga theme),
// which can't be reached here. It is a small HTTP server on 127.0.0.1 that renders Madara-markup
// pages from the catalogue in the class path resource /site/catalogue.json: the home list and
// genre lists (8 per page), search, comic details, the ajax chapter list, chapter reading pages,
// and solid-colour PNG covers and page images generated in code. Anything else is a 404 page.
// Tests and the start command run it through start(), which returns the base URL.
package site;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class ComicSite {

    private static final String CATALOGUE_RESOURCE = "/site/catalogue.json";
    private static final int THREADS = 4;

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile String baseUrl;

    private ComicSite() {
    }

    /**
     * Starts the server once per JVM and returns its base URL, "http://127.0.0.1:port/"; later
     * calls return the same address until stop().
     */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        Catalogue catalogue = loadCatalogue();
        HttpServer created;
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
            // Port 0 lets the system pick a free port, so the base URL changes from one run to the
            // next, unlike the fixed address of the site this imitates.
            created = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("the comic site stand-in could not bind 127.0.0.1", e);
        }
        String base = "http://127.0.0.1:" + created.getAddress().getPort() + "/";
        Site site = new Site(catalogue, base);
        ExecutorService pool = Executors.newFixedThreadPool(THREADS, new DaemonThreads());
        created.createContext("/", site::handle);
        created.setExecutor(pool);
        created.start();
        server = created;
        executor = pool;
        baseUrl = base;
        return base;
    }

    /** Stops the server if it runs; a later start() binds a new port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        baseUrl = null;
    }

    /** The base URL with trailing slash, or null when the server is not running. */
    public static String baseUrl() {
        return baseUrl;
    }

    // ---------------------------------------------------------------- catalogue

    /** The catalogue file's shape; Gson fills the fields. */
    static final class Catalogue {
        List<Genre> genres;
        List<Comic> comics;
    }

    static final class Genre {
        String slug;
        String name;
    }

    static final class Comic {
        int id;
        String slug;
        String title;
        String description;
        List<String> genres;
        List<String> tags;
        String status;
        String cover;
        long views;
        int updated;
        List<Chapter> chapters;
    }

    static final class Chapter {
        int images;
        String released;
    }

    private static Catalogue loadCatalogue() {
        InputStream in = ComicSite.class.getResourceAsStream(CATALOGUE_RESOURCE);
        if (in == null) {
            throw new IllegalStateException("class path resource " + CATALOGUE_RESOURCE + " is missing");
        }
        Catalogue catalogue;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, Catalogue.class);
        } catch (IOException e) {
            throw new UncheckedIOException("could not read " + CATALOGUE_RESOURCE, e);
        }
        check(catalogue != null && catalogue.genres != null && catalogue.comics != null, "genres and comics are required");
        Map<String, Boolean> genreSlugs = new HashMap<>();
        for (Genre genre : catalogue.genres) {
            check(genre.slug != null && genre.name != null, "a genre needs slug and name");
            genreSlugs.put(genre.slug, Boolean.TRUE);
        }
        Map<String, Boolean> comicSlugs = new HashMap<>();
        for (Comic comic : catalogue.comics) {
            check(comic.slug != null && comic.slug.matches("[a-z0-9-]+"), "bad comic slug " + comic.slug);
            check(comicSlugs.put(comic.slug, Boolean.TRUE) == null, "duplicate comic slug " + comic.slug);
            check(comic.title != null && comic.description != null && comic.status != null, "comic " + comic.slug + " lacks text");
            check(comic.cover != null && comic.cover.matches("#[0-9A-Fa-f]{6}"), "comic " + comic.slug + " has a bad cover colour");
            check(comic.chapters != null && !comic.chapters.isEmpty(), "comic " + comic.slug + " has no chapters");
            if (comic.genres == null) {
                comic.genres = List.of();
            }
            if (comic.tags == null) {
                comic.tags = List.of();
            }
            for (String genre : comic.genres) {
                check(genreSlugs.containsKey(genre), "comic " + comic.slug + " names unknown genre " + genre);
            }
            for (Chapter chapter : comic.chapters) {
                check(chapter.images > 0 && chapter.released != null, "comic " + comic.slug + " has a bad chapter");
                LocalDate.parse(chapter.released);
            }
        }
        return catalogue;
    }

    private static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException("catalogue " + CATALOGUE_RESOURCE + ": " + message);
        }
    }

    private static final class DaemonThreads implements ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "comic-site-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }

    // ---------------------------------------------------------------- the site

    private record Response(int status, String contentType, byte[] body, Map<String, String> headers) {
    }

    /** Routes requests and renders pages for one catalogue and base URL. */
    private static final class Site {
        private static final int LIST_PAGE_SIZE = 8;
        private static final int SEARCH_PAGE_SIZE = 10;
        private static final int ROW_SIZE = 4;
        private static final String HTML = "text/html; charset=UTF-8";
        private static final String PNG = "image/png";
        private static final String PIXEL =
                "data:image/gif;base64,R0lGODlhAQABAAAAACH5BAEKAAEALAAAAAABAAEAAAICTAEAOw==";
        private static final String SITE_NAME = "Clover Manga";
        private static final String[] MONTHS = {"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
            "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};
        private static final Pattern CHAPTER = Pattern.compile("chapter-(\\d{1,6})");
        private static final Pattern NUMBER = Pattern.compile("\\d{1,6}");
        private static final Pattern IMAGE_FILE = Pattern.compile("(\\d{1,6})\\.png");

        private final String base;
        private final List<Comic> byUpdated;
        private final Map<String, Comic> bySlug = new HashMap<>();
        private final Map<String, Genre> genres = new LinkedHashMap<>();
        private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();

        Site(Catalogue catalogue, String base) {
            this.base = base;
            for (Genre genre : catalogue.genres) {
                genres.put(genre.slug, genre);
            }
            for (Comic comic : catalogue.comics) {
                bySlug.put(comic.slug, comic);
            }
            List<Comic> sorted = new ArrayList<>(catalogue.comics);
            sorted.sort(Comparator.comparingInt((Comic c) -> c.updated).reversed());
            byUpdated = List.copyOf(sorted);
        }

        void handle(HttpExchange exchange) throws IOException {
            try (exchange) {
                try (InputStream body = exchange.getRequestBody()) {
                    body.readAllBytes();
                }
                Response response;
                try {
                    String target = exchange.getRequestURI().toString();
                    int mark = target.indexOf('?');
                    String rawPath = mark < 0 ? target : target.substring(0, mark);
                    String rawQuery = mark < 0 ? null : target.substring(mark + 1);
                    response = route(exchange.getRequestMethod(), requestPath(rawPath), rawQuery);
                } catch (RuntimeException e) {
                    response = html(500, page("Sunucu hatası", "error500",
                            "<div class=\"c-page-content\"><div class=\"c-error\"><h1 class=\"error-500\">500</h1>"
                                    + "<p>Beklenmeyen bir hata oluştu.</p></div></div>"));
                }
                send(exchange, response);
            }
        }

        private void send(HttpExchange exchange, Response response) throws IOException {
            Headers headers = exchange.getResponseHeaders();
            headers.set("Content-Type", response.contentType());
            headers.set("Cache-Control", response.contentType().equals(PNG) ? "public, max-age=86400" : "no-cache");
            response.headers().forEach(headers::set);
            byte[] body = response.body();
            if ("HEAD".equals(exchange.getRequestMethod())) {
                headers.set("Content-Length", Integer.toString(body.length));
                exchange.sendResponseHeaders(response.status(), -1);
                return;
            }
            exchange.sendResponseHeaders(response.status(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                exchange.getResponseBody().write(body);
            }
        }

        // ------------------------------------------------------------ routing

        /**
         * The decoded path of a request target. It is cut from the target text by hand because
         * java.net.URI reads a leading "//" (as in "//manga/x/") as the start of a host name.
         */
        private static String requestPath(String rawTarget) {
            String raw = rawTarget;
            int hash = raw.indexOf('#');
            if (hash >= 0) {
                raw = raw.substring(0, hash);
            }
            if (raw.startsWith("http://") || raw.startsWith("https://")) {
                int slash = raw.indexOf('/', raw.indexOf("//") + 2);
                raw = slash < 0 ? "/" : raw.substring(slash);
            }
            return decode(raw.replace("+", "%2B"));
        }

        private Response route(String method, String decodedPath, String rawQuery) {
            String path = decodedPath.replaceAll("/{2,}", "/");
            List<String> seg = new ArrayList<>();
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    seg.add(part);
                }
            }
            Map<String, String> query = parseQuery(rawQuery);
            boolean read = method.equals("GET") || method.equals("HEAD");

            if (seg.isEmpty()) {
                if (!read) {
                    return notAllowed("GET, HEAD");
                }
                return query.containsKey("s") ? search(query, 1) : home(1, query.getOrDefault("m_orderby", ""));
            }
            String first = seg.get(0);
            if (first.equals("page") && seg.size() == 2) {
                int n = pageNumber(seg.get(1));
                if (n < 1) {
                    return notFound();
                }
                if (!read) {
                    return notAllowed("GET, HEAD");
                }
                return query.containsKey("s") ? search(query, n) : home(n, query.getOrDefault("m_orderby", ""));
            }
            if (first.equals("manga-genre")) {
                int n = 0;
                if (seg.size() == 2) {
                    n = 1;
                } else if (seg.size() == 4 && seg.get(2).equals("page")) {
                    n = pageNumber(seg.get(3));
                }
                Genre genre = genres.get(seg.size() >= 2 ? seg.get(1) : "");
                if (n < 1 || genre == null) {
                    return notFound();
                }
                return read ? genreList(genre, n) : notAllowed("GET, HEAD");
            }
            if (first.equals("manga") && seg.size() >= 2) {
                Comic comic = bySlug.get(seg.get(1));
                if (comic == null) {
                    return notFound();
                }
                if (seg.size() == 2) {
                    return read ? details(comic) : notAllowed("GET, HEAD");
                }
                if (seg.size() == 4 && seg.get(2).equals("ajax") && seg.get(3).equals("chapters")) {
                    return method.equals("POST") ? chapterList(comic) : notAllowed("POST");
                }
                Matcher m = CHAPTER.matcher(seg.get(2));
                if (seg.size() == 3 && m.matches()) {
                    int k = Integer.parseInt(m.group(1));
                    if (k < 1 || k > comic.chapters.size()) {
                        return notFound();
                    }
                    return read ? chapterPage(comic, k) : notAllowed("GET, HEAD");
                }
                return notFound();
            }
            if (first.equals("covers") && seg.size() == 2 && seg.get(1).endsWith(".png")) {
                String slug = seg.get(1).substring(0, seg.get(1).length() - ".png".length());
                Comic comic = bySlug.get(slug);
                if (comic == null) {
                    return notFound();
                }
                return read ? png(cover(comic)) : notAllowed("GET, HEAD");
            }
            if (first.equals("images") && seg.size() == 4) {
                Comic comic = bySlug.get(seg.get(1));
                Matcher file = IMAGE_FILE.matcher(seg.get(3));
                if (comic == null || !NUMBER.matcher(seg.get(2)).matches() || !file.matches()) {
                    return notFound();
                }
                int k = Integer.parseInt(seg.get(2));
                int i = Integer.parseInt(file.group(1));
                if (k < 1 || k > comic.chapters.size() || i >= comic.chapters.get(k - 1).images) {
                    return notFound();
                }
                return read ? png(pageImage(comic, k, i)) : notAllowed("GET, HEAD");
            }
            return notFound();
        }

        private static int pageNumber(String text) {
            return NUMBER.matcher(text).matches() ? Integer.parseInt(text) : -1;
        }

        private static Map<String, String> parseQuery(String rawQuery) {
            Map<String, String> query = new HashMap<>();
            if (rawQuery == null || rawQuery.isEmpty()) {
                return query;
            }
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.putIfAbsent(name, value);
            }
            return query;
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return text;
            }
        }

        // ------------------------------------------------------------ lists

        private Response home(int n, String orderBy) {
            String title = n == 1 ? SITE_NAME : SITE_NAME + " – Sayfa " + n;
            if (orderBy.equals("views")) {
                List<Comic> comics = new ArrayList<>(byUpdated);
                comics.sort(Comparator.comparingLong((Comic c) -> c.views).reversed());
                return listing(comics, n, "En Çok Okunan", "home blog", base + "page/", title);
            }
            return listing(byUpdated, n, "Son Güncellemeler", "home blog", base + "page/", title);
        }

        private Response genreList(Genre genre, int n) {
            List<Comic> comics = new ArrayList<>();
            for (Comic comic : byUpdated) {
                if (comic.genres.contains(genre.slug)) {
                    comics.add(comic);
                }
            }
            String title = genre.name + (n == 1 ? "" : " – Sayfa " + n);
            return listing(comics, n, genre.name, "archive tax-wp-manga-genre term-" + genre.slug,
                    base + "manga-genre/" + genre.slug + "/page/", title);
        }

        private Response listing(List<Comic> comics, int n, String heading, String bodyClass, String pagePrefix, String title) {
            int pages = Math.max(1, (comics.size() + LIST_PAGE_SIZE - 1) / LIST_PAGE_SIZE);
            if (n > pages) {
                return notFound();
            }
            List<Comic> slice = comics.subList((n - 1) * LIST_PAGE_SIZE, Math.min(comics.size(), n * LIST_PAGE_SIZE));
            StringBuilder b = new StringBuilder();
            b.append("<div class=\"c-page-content\"><div class=\"content-area\"><div class=\"container\"><div class=\"row\">")
                    .append("<div class=\"main-col col-md-12\"><div class=\"main-col-inner\"><div class=\"c-page\">")
                    .append("<div class=\"c-blog__heading style-2 font-heading\"><h1 class=\"h4 item-title\">")
                    .append(esc(heading)).append("</h1></div>")
                    .append("<div class=\"page-content-listing item-big_thumbnail\">");
            for (int start = 0; start < slice.size(); start += ROW_SIZE) {
                b.append("<div class=\"page-listing-item\"><div class=\"row row-eq-height\">");
                for (Comic comic : slice.subList(start, Math.min(slice.size(), start + ROW_SIZE))) {
                    listItem(b, comic);
                }
                b.append("</div></div>");
            }
            b.append("</div>");
            if (slice.isEmpty()) {
                b.append("<div class=\"no-results not-found\"><p>Bu bölümde henüz seri yok.</p></div>");
            }
            b.append("</div>");
            pagination(b, n, pages, k -> pagePrefix + k + "/");
            b.append("</div></div></div></div></div></div>");
            return html(200, page(title, bodyClass, b.toString()));
        }

        private void listItem(StringBuilder b, Comic comic) {
            String url = mangaUrl(comic);
            b.append("<div class=\"col-6 col-md-3 badge-pos-1\"><div class=\"page-item-detail manga\">")
                    .append("<div class=\"item-thumb hover-details c-image-hover\"><a href=\"").append(url)
                    .append("\" title=\"").append(esc(comic.title)).append("\">");
            lazyImage(b, "img-responsive", coverUrl(comic), comic.title);
            b.append("</a></div><div class=\"item-summary\"><div class=\"post-title font-title\"><h3 class=\"h5\"><a href=\"")
                    .append(url).append("\">").append(esc(comic.title)).append("</a></h3></div><div class=\"list-chapter\">");
            int count = comic.chapters.size();
            for (int k = count; k >= Math.max(1, count - 1); k--) {
                b.append("<div class=\"chapter-item\"><span class=\"chapter font-meta\"><a href=\"").append(chapterUrl(comic, k))
                        .append("\" class=\"btn-link\">Bölüm ").append(k).append("</a></span>")
                        .append("<span class=\"post-on font-meta\">").append(date(comic.chapters.get(k - 1))).append("</span></div>");
            }
            b.append("</div></div></div></div>");
        }

        private interface PageLink {
            String href(int page);
        }

        private static void pagination(StringBuilder b, int n, int pages, PageLink link) {
            b.append("<nav class=\"navigation paging-navigation\"><div class=\"wp-pagenavi\">")
                    .append("<span class=\"pages\">Sayfa ").append(n).append(" / ").append(pages).append("</span>");
            if (n > 1) {
                b.append("<a class=\"previouspostslink\" rel=\"prev\" href=\"").append(esc(link.href(n - 1))).append("\">«</a>");
            }
            for (int k = 1; k <= pages; k++) {
                if (k == n) {
                    b.append("<span aria-current=\"page\" class=\"current\">").append(k).append("</span>");
                } else {
                    b.append("<a class=\"page ").append(k < n ? "smaller" : "larger").append("\" href=\"")
                            .append(esc(link.href(k))).append("\">").append(k).append("</a>");
                }
            }
            if (n < pages) {
                b.append("<a class=\"nextpostslink\" rel=\"next\" href=\"").append(esc(link.href(n + 1))).append("\">»</a>");
            }
            b.append("</div></nav>");
        }

        // ------------------------------------------------------------ search

        private Response search(Map<String, String> query, int n) {
            String q = query.getOrDefault("s", "").trim();
            String orderBy = query.getOrDefault("m_orderby", "");
            String needle = fold(q);
            List<Comic> hits = new ArrayList<>();
            for (Comic comic : byUpdated) {
                if (fold(comic.title).contains(needle)) {
                    hits.add(comic);
                }
            }
            Comparator<Comic> order = switch (orderBy) {
                case "latest" -> Comparator.comparingInt((Comic c) -> c.updated).reversed();
                case "views" -> Comparator.comparingLong((Comic c) -> c.views).reversed();
                case "alphabet" -> {
                    Collator collator = Collator.getInstance(Locale.forLanguageTag("tr-TR"));
                    yield (x, y) -> collator.compare(x.title, y.title);
                }
                default -> Comparator.comparingInt((Comic c) -> relevance(fold(c.title), needle))
                        .thenComparing(Comparator.comparingInt((Comic c) -> c.updated).reversed());
            };
            hits.sort(order);
            int pages = Math.max(1, (hits.size() + SEARCH_PAGE_SIZE - 1) / SEARCH_PAGE_SIZE);
            if (n > pages) {
                return notFound();
            }
            List<Comic> slice = hits.subList((n - 1) * SEARCH_PAGE_SIZE, Math.min(hits.size(), n * SEARCH_PAGE_SIZE));

            StringBuilder b = new StringBuilder();
            b.append("<div class=\"c-page-content\"><div class=\"content-area\"><div class=\"container\"><div class=\"row\">")
                    .append("<div class=\"main-col col-md-12\"><div class=\"main-col-inner\"><div class=\"search-wrap\">")
                    .append("<form role=\"search\" method=\"get\" class=\"search-form\" action=\"").append(base).append("\">")
                    .append("<input type=\"text\" class=\"search-field\" name=\"s\" value=\"").append(esc(q)).append("\">")
                    .append("<input type=\"hidden\" name=\"post_type\" value=\"wp-manga\"></form></div>")
                    .append("<div class=\"c-blog__heading style-2 font-heading\"><h1 class=\"h4\">")
                    .append(hits.size()).append(" sonuç bulundu: \"").append(esc(q)).append("\"</h1></div>")
                    .append("<div class=\"tab-wrap\"><div class=\"c-blog__heading style-2 font-heading\"><ul class=\"c-tabs-orderby\">");
            String[][] tabs = {{"", "Alaka"}, {"latest", "En Yeni"}, {"alphabet", "A-Z"}, {"views", "En Çok Okunan"}};
            for (String[] tab : tabs) {
                b.append("<li").append(tab[0].equals(orderBy) ? " class=\"active\"" : "").append("><a href=\"")
                        .append(esc(searchUrl(1, q, tab[0]))).append("\">").append(tab[1]).append("</a></li>");
            }
            b.append("</ul></div></div><div class=\"c-blog-listing c-page__content manga_content\"><div class=\"c-blog__inner\">")
                    .append("<div class=\"c-blog__content\"><div class=\"tab-content-wrap\"><div role=\"tabpanel\" class=\"c-tab-content\">")
                    .append("<div class=\"c-tabs-item\">");
            for (Comic comic : slice) {
                searchRow(b, comic);
            }
            b.append("</div></div></div>");
            if (hits.isEmpty()) {
                b.append("<div class=\"no-results not-found\"><div class=\"page-content\">")
                        .append("<p>Aramanızla eşleşen bir sonuç bulunamadı. Lütfen farklı anahtar kelimelerle tekrar deneyin.</p>")
                        .append("</div></div>");
            }
            b.append("</div></div></div>");
            pagination(b, n, pages, k -> searchUrl(k, q, orderBy));
            b.append("</div></div></div></div></div></div>");
            String title = q.isEmpty() ? "Arama" : "\"" + q + "\" için arama sonuçları";
            return html(200, page(title, "search search-results", b.toString()));
        }

        private String searchUrl(int page, String q, String orderBy) {
            return base + "page/" + page + "/?s=" + URLEncoder.encode(q, StandardCharsets.UTF_8)
                    + "&post_type=wp-manga&m_orderby=" + URLEncoder.encode(orderBy, StandardCharsets.UTF_8);
        }

        private static int relevance(String title, String needle) {
            if (title.equals(needle)) {
                return 0;
            }
            return title.startsWith(needle) ? 1 : 2;
        }

        /** Case folding that treats the Turkish dotted and dotless i alike, so "kiz" finds "KIZ" and "kız". */
        private static String fold(String text) {
            StringBuilder b = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case 'I', 'İ', 'ı' -> b.append('i');
                    case '\u0307' -> {
                        // combining dot above, left over from a decomposed "İ"
                    }
                    default -> b.append(Character.toLowerCase(c));
                }
            }
            return b.toString();
        }

        private void searchRow(StringBuilder b, Comic comic) {
            String url = mangaUrl(comic);
            int latest = comic.chapters.size();
            b.append("<div class=\"row c-tabs-item__content\"><div class=\"col-4 col-12 col-md-2\"><div class=\"tab-thumb c-image-hover\">")
                    .append("<a href=\"").append(url).append("\" title=\"").append(esc(comic.title)).append("\">");
            lazyImage(b, "img-responsive", coverUrl(comic), comic.title);
            b.append("</a></div></div><div class=\"col-8 col-12 col-md-10\"><div class=\"tab-summary\">")
                    .append("<div class=\"post-title\"><h3 class=\"h4\"><a href=\"").append(url).append("\">")
                    .append(esc(comic.title)).append("</a></h3></div><div class=\"post-content\">")
                    .append("<div class=\"post-content_item mg_genres\"><div class=\"summary-heading\"><h5>Tür(ler)</h5></div>")
                    .append("<div class=\"summary-content\">");
            genreLinks(b, comic, "");
            b.append("</div></div><div class=\"post-content_item mg_status\"><div class=\"summary-heading\"><h5>Durum</h5></div>")
                    .append("<div class=\"summary-content\">").append(esc(comic.status)).append("</div></div></div></div>")
                    .append("<div class=\"tab-meta\"><div class=\"meta-item latest-chap\"><span class=\"font-meta\">Son Bölüm</span>")
                    .append("<span class=\"font-meta chapter\"><a href=\"").append(chapterUrl(comic, latest)).append("\">Bölüm ")
                    .append(latest).append("</a></span></div><div class=\"meta-item post-on\"><span class=\"font-meta\">")
                    .append(date(comic.chapters.get(latest - 1))).append("</span></div></div></div></div>");
        }

        private void genreLinks(StringBuilder b, Comic comic, String rel) {
            for (int i = 0; i < comic.genres.size(); i++) {
                Genre genre = genres.get(comic.genres.get(i));
                if (i > 0) {
                    b.append(", ");
                }
                b.append("<a href=\"").append(base).append("manga-genre/").append(genre.slug).append("/\"").append(rel)
                        .append(">").append(esc(genre.name)).append("</a>");
            }
        }

        // ------------------------------------------------------------ details and chapters

        private Response details(Comic comic) {
            String url = mangaUrl(comic);
            StringBuilder b = new StringBuilder();
            b.append("<div class=\"profile-manga summary-layout-1\"><div class=\"container\"><div class=\"row\">")
                    .append("<div class=\"col-12 col-sm-12 col-md-12\"><div class=\"c-breadcrumb-wrapper\"><div class=\"c-breadcrumb\">")
                    .append("<ol class=\"breadcrumb\"><li><a href=\"").append(base).append("\">Ana Sayfa</a></li><li><a href=\"")
                    .append(url).append("\">").append(esc(comic.title)).append("</a></li></ol></div></div>")
                    .append("<div class=\"post-title\"><h1>").append(esc(comic.title)).append("</h1></div>")
                    .append("<div class=\"tab-summary\"><div class=\"summary_image\"><a href=\"").append(url).append("\">");
            lazyImage(b, "img-responsive", coverUrl(comic), comic.title);
            b.append("</a></div><div class=\"summary_content_wrap\"><div class=\"summary_content\"><div class=\"post-content\">")
                    .append("<div class=\"post-content_item\"><div class=\"summary-heading\"><h5>Tür(ler)</h5></div>")
                    .append("<div class=\"summary-content\"><div class=\"genres-content\">");
            genreLinks(b, comic, " rel=\"tag\"");
            b.append("</div></div></div><div class=\"post-content_item\"><div class=\"summary-heading\"><h5>Etiketler</h5></div>")
                    .append("<div class=\"summary-content\"><div class=\"tags-content\">");
            for (int i = 0; i < comic.tags.size(); i++) {
                String tag = comic.tags.get(i);
                if (i > 0) {
                    b.append(", ");
                }
                // Tag links are rendered, but route() has no manga-tag branch, so following one
                // gives the 404 page here; a Madara site serves a tag archive at that address.
                b.append("<a href=\"").append(base).append("manga-tag/").append(slugify(tag)).append("/\" rel=\"tag\">")
                        .append(esc(tag)).append("</a>");
            }
            b.append("</div></div></div></div><div class=\"post-status\"><div class=\"post-content_item\">")
                    .append("<div class=\"summary-heading\"><h5>Durum</h5></div><div class=\"summary-content\">")
                    .append(esc(comic.status)).append("</div></div></div></div></div></div></div></div></div></div>");

            b.append("<div class=\"c-page-content style-1\"><div class=\"content-area\"><div class=\"container\"><div class=\"row\">")
                    .append("<div class=\"main-col col-md-8 col-sm-8\"><div class=\"main-col-inner\"><div class=\"c-page\">")
                    .append("<div class=\"c-blog__heading style-2 font-heading\"><h2 class=\"h4\">Özet</h2></div>")
                    .append("<div class=\"description-summary\"><div class=\"summary__content\"><p>")
                    .append(esc(comic.description).replace("\r\n", "\n").replace("\n", "<br>"))
                    .append("</p></div></div>")
                    .append("<div class=\"c-blog__heading style-2 font-heading\"><h2 class=\"h4\">Bölümler</h2></div>")
                    .append("<div id=\"manga-chapters-holder\" data-id=\"").append(comic.id).append("\"></div>")
                    .append("</div></div></div></div></div></div></div>");
            return html(200, page(comic.title, "wp-manga-template-default single single-wp-manga postid-" + comic.id, b.toString()));
        }

        private Response chapterList(Comic comic) {
            StringBuilder b = new StringBuilder();
            b.append("<div class=\"page-content-listing single-page\"><div class=\"listing-chapters_wrap cols-1 show-more\">")
                    .append("<ul class=\"main version-chap no-volumn\">");
            for (int k = comic.chapters.size(); k >= 1; k--) {
                b.append("<li class=\"wp-manga-chapter\"><a href=\"").append(chapterUrl(comic, k)).append("\">Bölüm ").append(k)
                        .append("</a><span class=\"chapter-release-date\"><i>").append(date(comic.chapters.get(k - 1)))
                        .append("</i></span></li>");
            }
            b.append("</ul></div></div>");
            return html(200, b.toString());
        }

        private Response chapterPage(Comic comic, int k) {
            Chapter chapter = comic.chapters.get(k - 1);
            StringBuilder b = new StringBuilder();
            b.append("<div class=\"c-page-content style-1 reading-content-wrap chapter-type-manga\"><div class=\"content-area\">")
                    .append("<div class=\"container\"><div class=\"row\"><div class=\"col-md-12\"><div class=\"main-col-inner\">")
                    .append("<div class=\"c-blog-post\"><div class=\"entry-header header\"><div class=\"wp-manga-nav\">")
                    .append("<div class=\"entry-header_wrap\"><div class=\"c-breadcrumb-wrapper\"><div class=\"c-breadcrumb\">")
                    .append("<ol class=\"breadcrumb\"><li><a href=\"").append(base).append("\">Ana Sayfa</a></li><li><a href=\"")
                    .append(mangaUrl(comic)).append("\">").append(esc(comic.title)).append("</a></li><li class=\"active\">Bölüm ")
                    .append(k).append("</li></ol></div></div></div>")
                    .append("<h1 id=\"chapter-heading\">").append(esc(comic.title)).append(" - Bölüm ").append(k).append("</h1>")
                    .append("<div class=\"select-pagination\"><div class=\"nav-links\">");
            if (k > 1) {
                b.append("<div class=\"nav-previous\"><a href=\"").append(chapterUrl(comic, k - 1))
                        .append("\" class=\"btn prev_page\">Önceki</a></div>");
            }
            if (k < comic.chapters.size()) {
                b.append("<div class=\"nav-next\"><a href=\"").append(chapterUrl(comic, k + 1))
                        .append("\" class=\"btn next_page\">Sonraki</a></div>");
            }
            b.append("</div></div></div></div>")
                    .append("<div class=\"entry-content\"><div class=\"entry-content_wrap\"><div class=\"read-container\">")
                    .append("<div class=\"reading-content\"><input type=\"hidden\" id=\"wp-manga-current-chap\" data-id=\"")
                    .append(comic.id * 100 + k).append("\" value=\"chapter-").append(k).append("\">");
            for (int i = 0; i < chapter.images; i++) {
                b.append("<div class=\"page-break no-gaps\"><img id=\"image-").append(i).append("\" data-src=\"")
                        .append(base).append("images/").append(comic.slug).append('/').append(k).append('/').append(i)
                        .append(".png\" src=\"").append(PIXEL).append("\" class=\"wp-manga-chapter-img\"></div>");
            }
            b.append("</div></div></div></div></div></div></div></div></div></div>");
            return html(200, page(comic.title + " - Bölüm " + k, "wp-manga-template-default single single-wp-manga reading-manga",
                    b.toString()));
        }

        // ------------------------------------------------------------ page frame and helpers

        private String page(String title, String bodyClass, String content) {
            return "<!DOCTYPE html>\n<html lang=\"tr\">\n<head>\n<meta charset=\"UTF-8\">\n"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                    + "<title>" + esc(title) + (title.equals(SITE_NAME) ? "" : " – " + SITE_NAME) + "</title>\n</head>\n"
                    + "<body class=\"" + esc(bodyClass) + "\">\n<div class=\"wrap\"><div class=\"body-wrap\">\n"
                    + "<header class=\"site-header\"><div class=\"c-header__top\"><div class=\"main-navigation\"><div class=\"container\">"
                    + "<div class=\"main-navigation_wrap\"><div class=\"wrap_branding\"><a class=\"logo\" href=\"" + base
                    + "\" title=\"" + SITE_NAME + "\">" + SITE_NAME + "</a></div><div class=\"main-menu\">"
                    + "<ul class=\"nav navbar-nav main-navbar\"><li class=\"menu-item\"><a href=\"" + base + "\">Ana Sayfa</a></li></ul>"
                    + "</div><div class=\"search-navigation\"><form id=\"blog-post-search\" action=\"" + base + "\" method=\"get\">"
                    + "<input type=\"text\" placeholder=\"Ara...\" name=\"s\" value=\"\">"
                    + "<input type=\"hidden\" name=\"post_type\" value=\"wp-manga\"></form></div></div></div></div></div></header>\n"
                    + "<div class=\"site-content\">\n" + content + "\n</div>\n"
                    + "<footer class=\"site-footer\"><div class=\"bottom-footer\"><div class=\"container\"><div class=\"copyright\">"
                    + "<p>© " + SITE_NAME + "</p></div></div></div></footer>\n"
                    + "</div></div>\n</body>\n</html>\n";
        }

        private Response notFound() {
            String content = "<div class=\"c-page-content\"><div class=\"content-area\"><div class=\"container\"><div class=\"row\">"
                    + "<div class=\"main-col col-md-12\"><div class=\"main-col-inner\"><div class=\"c-page\"><div class=\"c-error\">"
                    + "<h1 class=\"error-404\">404</h1><h2 class=\"page-title\">Sayfa bulunamadı</h2>"
                    + "<p>Aradığınız sayfa taşınmış, silinmiş ya da hiç var olmamış olabilir.</p>"
                    + "<a class=\"c-btn c-btn_style-1\" href=\"" + base + "\">Ana Sayfaya Dön</a>"
                    + "</div></div></div></div></div></div></div></div>";
            return html(404, page("Sayfa bulunamadı", "error404", content));
        }

        private Response notAllowed(String allow) {
            String content = "<div class=\"c-page-content\"><div class=\"c-error\"><h1 class=\"error-405\">405</h1>"
                    + "<p>Bu adres bu istek yöntemini kabul etmiyor.</p></div></div>";
            Response body = html(405, page("İzin verilmeyen yöntem", "error405", content));
            return new Response(405, HTML, body.body(), Map.of("Allow", allow));
        }

        private static Response html(int status, String text) {
            return new Response(status, HTML, text.getBytes(StandardCharsets.UTF_8), Map.of());
        }

        private static Response png(byte[] bytes) {
            return new Response(200, PNG, bytes, Map.of());
        }

        private static void lazyImage(StringBuilder b, String cssClass, String src, String alt) {
            b.append("<img class=\"").append(cssClass).append("\" data-src=\"").append(src).append("\" src=\"").append(PIXEL)
                    .append("\" alt=\"").append(esc(alt)).append("\">");
        }

        private String mangaUrl(Comic comic) {
            return base + "manga/" + comic.slug + "/";
        }

        private String chapterUrl(Comic comic, int k) {
            return base + "manga/" + comic.slug + "/chapter-" + k + "/";
        }

        private String coverUrl(Comic comic) {
            return base + "covers/" + comic.slug + ".png";
        }

        private static String date(Chapter chapter) {
            LocalDate day = LocalDate.parse(chapter.released);
            return day.getDayOfMonth() + " " + MONTHS[day.getMonthValue() - 1] + " " + day.getYear();
        }

        private static String slugify(String text) {
            StringBuilder b = new StringBuilder();
            for (char c : text.toLowerCase(Locale.forLanguageTag("tr-TR")).toCharArray()) {
                switch (c) {
                    case 'ç' -> b.append('c');
                    case 'ğ' -> b.append('g');
                    case 'ı', 'i' -> b.append('i');
                    case 'ö' -> b.append('o');
                    case 'ş' -> b.append('s');
                    case 'ü' -> b.append('u');
                    default -> {
                        if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) {
                            b.append(c);
                        } else if (b.length() > 0 && b.charAt(b.length() - 1) != '-') {
                            b.append('-');
                        }
                    }
                }
            }
            while (b.length() > 0 && b.charAt(b.length() - 1) == '-') {
                b.setLength(b.length() - 1);
            }
            return b.toString();
        }

        private static String esc(String text) {
            StringBuilder b = new StringBuilder(text.length() + 16);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '&' -> b.append("&amp;");
                    case '<' -> b.append("&lt;");
                    case '>' -> b.append("&gt;");
                    case '"' -> b.append("&quot;");
                    case '\'' -> b.append("&#39;");
                    default -> b.append(c);
                }
            }
            return b.toString();
        }

        // ------------------------------------------------------------ images

        private byte[] cover(Comic comic) {
            return pngCache.computeIfAbsent("cover/" + comic.slug,
                    key -> solidPng(90, 128, Integer.parseInt(comic.cover.substring(1), 16)));
        }

        /** A page colour: the cover's hue turned a little per chapter and per page, lightness alternating. */
        private byte[] pageImage(Comic comic, int k, int i) {
            return pngCache.computeIfAbsent("page/" + comic.slug + "/" + k + "/" + i, key -> {
                int rgb = Integer.parseInt(comic.cover.substring(1), 16);
                float[] hsb = Color.RGBtoHSB((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, null);
                float hue = (hsb[0] + k * 0.13f + i * 0.041f) % 1f;
                float saturation = Math.max(0.25f, Math.min(0.85f, hsb[1]));
                float brightness = (i % 2 == 0) ? 0.85f : 0.62f;
                return solidPng(240, 340, Color.HSBtoRGB(hue, saturation, brightness) & 0xFFFFFF);
            });
        }

        private static byte[] solidPng(int width, int height, int rgb) {
            int stride = 1 + width * 3;
            byte[] raw = new byte[stride * height];
            for (int y = 0; y < height; y++) {
                int row = y * stride;
                raw[row] = 0;
                for (int x = 0; x < width; x++) {
                    raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                    raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                    raw[row + 3 + x * 3] = (byte) rgb;
                }
            }
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed, new Deflater(Deflater.BEST_COMPRESSION))) {
                deflater.write(raw);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            byte[] header = new byte[13];
            putInt(header, 0, width);
            putInt(header, 4, height);
            header[8] = 8;  // bit depth
            header[9] = 2;  // colour type: truecolour RGB
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", header);
            chunk(out, "IDAT", compressed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] length = new byte[4];
            putInt(length, 0, data.length);
            byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            byte[] sum = new byte[4];
            putInt(sum, 0, (int) crc.getValue());
            out.writeBytes(length);
            out.writeBytes(typeBytes);
            out.writeBytes(data);
            out.writeBytes(sum);
        }

        private static void putInt(byte[] target, int offset, int value) {
            target[offset] = (byte) (value >>> 24);
            target[offset + 1] = (byte) (value >>> 16);
            target[offset + 2] = (byte) (value >>> 8);
            target[offset + 3] = (byte) value;
        }
    }
}
