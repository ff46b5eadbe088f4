/*
 * Tests the chapter reader, ReadsNewActivity: pages taken from the chapter page, page lists cached
 * in Firebase under ListLinkPlayer and copied to the local database, ad slots in reduced status,
 * and a crawler run that stores image addresses and closes. Before each test the whole
 * ListLinkPlayer node is cleared, so a cached list written by one test cannot feed another. read
 * builds a chapter from slug, comic title and number and returns the screen right after setup,
 * without waiting for pages.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.Chapter;
import app.network.CloverMangaApi;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import en.manga.comics.guncelmanga.R;

import extensions.KeyFormat;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    @BeforeClass
    public static void site() {
        Screens.startSite();
    }

    @Before
    public void fullMode() {
        Screens.online();
        SplashActivity.applyStatus(SplashActivity.STATUS_FULL);
        FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").setValue(null);
    }

    static ReadsNewActivity read(String slug, String title, int chapter) {
        // For example, read("zindan-ascisi", "Zindan Aşçısı", 4) gives the title "Bölüm 4" and the
        // URL BASE_URL + "manga/zindan-ascisi/chapter-4/".
        Chapter item = new Chapter("Bölüm " + chapter, CloverMangaApi.BASE_URL + "manga/" + slug + "/chapter-" + chapter + "/", title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadsNewActivity.class);
        intent.putExtra("javaClass", item);
        return Robolectric.buildActivity(ReadsNewActivity.class, intent).setup().get();
    }

    @Test
    public void pagesComeFromTheChapterPage() {
        ReadsNewActivity reader = read("zindan-ascisi", "Zindan Aşçısı", 4);
        RecyclerView pages = reader.findViewById(R.id.recycler_chapter);
        // A header row, then the chapter's twelve images.
        Screens.waitFor(() -> Screens.count(pages) == 13);
        // Index 1 skips the header row. Image URLs must start with BASE_URL, and the reader keeps
        // RESULT_OK.
        assertTrue(reader.getPagedAdapter().snapshot().get(1).urlImage.startsWith(CloverMangaApi.BASE_URL));
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
    }

    @Test
    public void cachedPagesComeFromFirebaseAndAreStored() {
        List<String> cached = Arrays.asList(CloverMangaApi.BASE_URL + "images/a.png", CloverMangaApi.BASE_URL + "images/b.png");
        // The cache sits under the slug, then "Bölüm_2" for the chapter titled "Bölüm 2". The
        // reader must show exactly the two cached URLs.
        FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child("zindan-ascisi").child("Bölüm_2").setValue(cached);
        ReadsNewActivity reader = read("zindan-ascisi", "Zindan Aşçısı", 2);
        RecyclerView pages = reader.findViewById(R.id.recycler_chapter);
        Screens.waitFor(() -> Screens.count(pages) == 2);
        // The cached list must also reach the local image table under the same slug and key, which
        // happens after the pages appear, hence the wait.
        Screens.waitFor(() -> Screens.inDb(() -> Screens.db().imageChapterDao().getListChapterUrl("zindan-ascisi", "Bölüm_2")).size() == 2);
    }

    @Test
    public void inReducedModeCachedAdSlotsShowTheDonateBanner() {
        // In reduced status, the two cached rows differ: the first row's adContainer is visible
        // and the second row's is gone.
        SplashActivity.applyStatus(SplashActivity.STATUS_REDUCED);
        FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child("zindan-ascisi").child("Bölüm_3")
                .setValue(Arrays.asList(CloverMangaApi.BASE_URL + "images/a.png", CloverMangaApi.BASE_URL + "images/b.png"));
        ReadsNewActivity reader = read("zindan-ascisi", "Zindan Aşçısı", 3);
        RecyclerView pages = reader.findViewById(R.id.recycler_chapter);
        Screens.waitFor(() -> Screens.count(pages) == 2);
        Screens.layout(pages);
        View firstRow = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.adContainer).getVisibility());
        assertEquals(View.GONE, pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void crawlerRunStoresImageAddressesAndCloses() {
        // In crawler status the reader finishes by itself with RESULT_OK. It stores the chapter's
        // three image addresses under the normalized comic title and "Bölüm_1", counted here child
        // by child.
        SplashActivity.applyStatus(SplashActivity.STATUS_CRAWLER);
        ReadsNewActivity reader = read("the-witchs-ledger", "The Witch's Ledger", 1);
        Screens.waitFor(reader::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        DataSnapshot stored = Screens.firebase("ListLinkPlayer/" + KeyFormat.normalizeKey("The Witch's Ledger") + "/Bölüm_1");
        int images = 0;
        for (DataSnapshot ignored : stored.getChildren()) {
            images++;
        }
        assertEquals(3, images);
        // A chapter without a title closes the reader and leaves the comic's stored chapters alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadsNewActivity.class);
        intent.putExtra("javaClass", new Chapter("", CloverMangaApi.BASE_URL + "manga/the-witchs-ledger/chapter-2/", "The Witch's Ledger"));
        ReadsNewActivity untitled = Robolectric.buildActivity(ReadsNewActivity.class, intent).setup().get();
        Screens.waitFor(untitled::isFinishing);
        assertTrue(Screens.firebase("ListLinkPlayer/" + KeyFormat.normalizeKey("The Witch's Ledger") + "/Bölüm_1").exists());
    }
}
