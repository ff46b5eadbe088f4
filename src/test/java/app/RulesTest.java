/*
 * Checks three rules the app relies on, none of which needs a screen. HeaderInterceptor is run
 * through a real OkHttp client whose last interceptor answers with a canned response, so the test
 * sees exactly which headers a request leaves with. The other two cases check that the home list's
 * diff callback treats a comic with a new chapter as the same row with changed contents, and that
 * the two KeyFormat methods produce the expected keys.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.anime.model.ItemAnime;
import app.listing.HomeAdapter;
import app.network.HeaderInterceptor;

import extensions.KeyFormat;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** Rules the jobs rest on that need no screen. */
public class RulesTest {
    /** Sends the request through the interceptor and returns it as it would leave the app. */
    private static Request sent(Request request) throws Exception {
        // The one-slot array lets the lambda below record the request, since a lambda may only
        // capture effectively final locals.
        Request[] seen = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor("app-agent"))
                .addInterceptor(chain -> {
                    seen[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("", null)).build();
                }).build();
        // Closing the response releases its empty body.
        client.newCall(request).execute().close();
        return seen[0];
    }

    @Test
    public void headersGetTheSiteRefererAndTheAppAgentUnlessBothAreSet() throws Exception {
        // The request gives only User-Agent "other". It must leave with "app-agent" in its place
        // and exactly one Referer added.
        Request bare = sent(new Request.Builder().url("http://127.0.0.1/page/1").header("User-Agent", "other").build());
        assertEquals(List.of("app-agent"), bare.headers("User-Agent"));
        assertEquals(1, bare.headers("Referer").size());
        // With both headers given, the User-Agent must stay as given, and the Referer list must
        // hold two entries: the one set here plus one more.
        Request both = sent(new Request.Builder().url("http://127.0.0.1/page/1")
                .header("User-Agent", "other").header("Referer", "http://x/").build());
        assertEquals(List.of("other"), both.headers("User-Agent"));
        assertEquals(2, both.headers("Referer").size());
    }

    @Test
    public void aHomeRowIsReboundWhenItsComicGetsANewChapter() {
        // The two items differ only in their chapter text. The callback must call them the same
        // row with different contents, so the list rebinds that row instead of treating it as a
        // new one.
        ItemAnime old = new ItemAnime("Son Sığınak", "", "", "http://x/manga/son-siginak/", false, "Bölüm 4", 0L, "", "-1", false, false);
        ItemAnime newer = new ItemAnime("Son Sığınak", "", "", "http://x/manga/son-siginak/", false, "Bölüm 5", 0L, "", "-1", false, false);
        assertTrue(HomeAdapter.diffCallback.areItemsTheSame(old, newer));
        assertFalse(HomeAdapter.diffCallback.areContentsTheSame(old, newer));
    }

    @Test
    public void firebaseKeysDropAccentsAndForbiddenCharacters() {
        // The expected values show the two key forms: normalizeKey folds case and accents and
        // joins words with '-', while formatKey keeps the accent and turns ". " into a single '_'.
        assertEquals("golgeler-krali", KeyFormat.normalizeKey("Gölgeler Kralı"));
        assertEquals("Bölüm_3", KeyFormat.formatKey("Bölüm. 3"));
    }
}
