/*
 * Drives the comic details screen, DetailsActivity, under Robolectric against the comics served by
 * Screens.startSite. The tests cover the chapter list, following, the resume prompt, crawler
 * caching in Firebase, the newest and oldest chapter buttons, a comic that cannot be found and
 * leaving after a notification. Every test starts online, in full status and with a fresh
 * WorkManager, so a status a test switches to (reduced or crawler) lasts only until that test
 * ends. The static open helper builds the screen from an ItemAnime extra and returns only once the
 * chapter list has rows, so the assertions that follow read loaded chapters.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.anime.model.AnimeDetailsChapter;
import app.anime.model.Chapter;
import app.anime.model.ItemAnime;
import app.listing.ChapterListAdapter;
import app.network.CloverMangaApi;

import com.google.firebase.database.FirebaseDatabase;

import en.manga.comics.guncelmanga.R;

import extensions.KeyFormat;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Runs once for the class; the chapter counts asserted below (five, one, six, three) depend on
     * what that site serves for each slug.
     */
    @BeforeClass
    public static void site() {
        Screens.startSite();
    }

    /**
     * Runs before every test, so a test that changes the status or enqueues work does not carry it
     * into the next one.
     */
    @Before
    public void fullMode() {
        Screens.online();
        SplashActivity.applyStatus(SplashActivity.STATUS_FULL);
        Screens.freshWorkManager();
    }

    /**
     * The comic goes in the "javaClass" extra, and setup() takes the activity through create,
     * start and resume. The wait on the row count is why callers can assert on chapters right
     * away. Tests whose list may stay empty, or that must act before it loads, build the activity
     * themselves instead of calling this.
     */
    static DetailsActivity open(ItemAnime comic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("javaClass", comic);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        RecyclerView chapters = details.findViewById(R.id.recycler_view_details);
        Screens.waitFor(() -> Screens.count(chapters) > 0);
        return details;
    }

    @Test
    public void showsTheComicWithItsChapters() {
        // The status text is only required to be non-empty; its wording is not checked.
        DetailsActivity details = open(Screens.comic("Gölgeler Kralı", "golgeler-krali", 0L));
        assertEquals("Gölgeler Kralı", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals(5, Screens.count(details.findViewById(R.id.recycler_view_details)));
        assertTrue(((TextView) details.findViewById(R.id.status)).getText().length() > 0);
    }

    @Test
    public void followButtonStoresFollowAndSchedulesSync() throws Exception {
        // With an empty database the follow count starts at zero, so exactly one row after the
        // click shows the click stored it.
        Screens.emptyDb();
        DetailsActivity details = open(Screens.comic("Son Sığınak", "son-siginak", 0L));
        details.findViewById(R.id.actionButton).performClick();
        Screens.waitFor(() -> Screens.inDb(() -> Screens.db().itemAnimeDao().getAllAnimeFollow()).size() == 1);
        // The unique-work name and the tag below are matched as literal strings, so they must
        // equal what the follow action enqueues. get() blocks on the returned future.
        List<WorkInfo> work = WorkManager.getInstance(details)
                .getWorkInfosForUniqueWork("SynDataFollowPrioriDataen.manga.comics.guncelmanga").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("SynDataFollowPriorien.manga.comics.guncelmanga"));
    }

    @Test
    public void followBeforeTheChaptersLoadIsStoredToo() {
        Screens.emptyDb();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("javaClass", Screens.comic("Son Sığınak", "son-siginak", 0L));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.actionButton).performClick();
        Screens.waitFor(() -> Screens.inDb(() -> Screens.db().itemAnimeDao().getAllAnimeFollow()).size() == 1);
    }

    @Test
    public void restrictedModeListsOneChapterAndOffersToResume() {
        // Reduced status: the list shows a single chapter. Reading it and backing out records
        // "Bölüm 1" as the current chapter, and reopening the comic offers to resume from it.
        SplashActivity.applyStatus(SplashActivity.STATUS_REDUCED);
        Screens.emptyDb();
        DetailsActivity first = open(Screens.comic("Aynadaki Yabancı", "aynadaki-yabanci", 0L));
        RecyclerView rows = first.findViewById(R.id.recycler_view_details);
        assertEquals(1, Screens.count(rows));
        // Rows get view holders only after the list is measured and laid out, so this must come
        // before findViewHolderForAdapterPosition.
        Screens.layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The reader is built from the very intent the row click started, so it receives the
        // chapter extras the details screen produced.
        ReadsNewActivity reader = Robolectric.buildActivity(ReadsNewActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // The current chapter is saved after back is pressed, not during the call, so the test
        // waits for the database value instead of reading it at once.
        Screens.waitFor(() -> "Bölüm 1".equals(Screens.inDb(() -> Screens.db().itemAnimeDao().getCurrentChapterUserReading("Aynadaki Yabancı"))));
        DetailsActivity details = open(Screens.comic("Aynadaki Yabancı", "aynadaki-yabanci", 0L));
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains("Bölüm 1"));
        // The positive button must start the reader with the saved chapter, checked through the
        // "javaClass" extra of the next started intent.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Chapter chapter = shadowOf(details).getNextStartedActivity().getParcelableExtra("javaClass");
        assertEquals("Bölüm 1", chapter.getTitle());
    }

    @Test
    public void crawlerRunKeepsTheDetailsInFirebaseForTheFullMode() {
        // In crawler status, opening the comic stores its details under ListDetailsAnime with the
        // normalized "manga/<slug>/" key: six chapters and a non-empty description.
        SplashActivity.applyStatus(SplashActivity.STATUS_CRAWLER);
        ItemAnime comic = Screens.comic("Demir Kanatlı Savaşçı", "demir-kanatli-savasci", 0L);
        open(comic);
        AnimeDetailsChapter stored = Screens.firebase("ListDetailsAnime/" + KeyFormat.normalizeKey("manga/demir-kanatli-savasci/"))
                .getValue(AnimeDetailsChapter.class);
        assertEquals(6, stored.getListChapter().size());
        assertTrue(stored.getDes().length() > 0);
        // Back in full status, the second open must show the same six rows taken from the stored
        // copy.
        SplashActivity.applyStatus(SplashActivity.STATUS_FULL);
        String site = CloverMangaApi.BASE_URL;
        // The site is out of reach: the chapters can only come from Firebase.
        CloverMangaApi.BASE_URL = "http://127.0.0.1:9/";
        try {
            assertEquals(6, Screens.count(open(comic).findViewById(R.id.recycler_view_details)));
        } finally {
            CloverMangaApi.BASE_URL = site;
            FirebaseDatabase.getInstance().getReference().child("ListDetailsAnime").setValue(null);
        }
    }

    @Test
    public void firstAndLastButtonsOpenNewestAndOldestChapter() {
        // This comic has three chapters. btPreChapter opens "Bölüm 3" and btNextChapter opens
        // "Bölüm 1". getNextStartedActivity removes each intent it returns, so the second check
        // sees only the second click.
        DetailsActivity details = open(Screens.comic("The Witch's Ledger", "the-witchs-ledger", 0L));
        details.findViewById(R.id.btPreChapter).performClick();
        assertEquals("Bölüm 3", ((Chapter) shadowOf(details).getNextStartedActivity().getParcelableExtra("javaClass")).getTitle());
        details.findViewById(R.id.btNextChapter).performClick();
        assertEquals("Bölüm 1", ((Chapter) shadowOf(details).getNextStartedActivity().getParcelableExtra("javaClass")).getTitle());
    }

    @Test
    public void aComicTheSiteLacksClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("javaClass", Screens.comic("Yok", "yok-boyle-bir-seri", 0L));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        Screens.waitFor(details::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void backFromANotificationRebuildsTheParentScreens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("javaClass", Screens.comic("Son Sığınak", "son-siginak", 0L));
        intent.putExtra("isNorifyChapter", true);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        details.onBackPressed();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("MainActivity")
                || next.getComponent().getClassName().endsWith("SplashActivity"));
    }

    @Test
    public void chapterRowSavesReadingAndOpensReader() {
        DetailsActivity details = open(Screens.comic("Zindan Aşçısı", "zindan-ascisi", 0L));
        RecyclerView chapters = details.findViewById(R.id.recycler_view_details);
        Screens.layout(chapters);
        chapters.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(ReadsNewActivity.class.getName(), next.getComponent().getClassName());
        Chapter chapter = next.getParcelableExtra("javaClass");
        assertEquals("Zindan Aşçısı", chapter.getTitleAnnime());
        // The database lookup is by the comic's href. The ternary reads it only once the adapter
        // list has rows, and the test waits until exactly one matching row exists.
        Screens.waitFor(() -> Screens.inDb(() -> Screens.db().itemAnimeDao().countAnimeByName(
                ((ChapterListAdapter) chapters.getAdapter()).getCurrentList().size() > 0
                        ? details.getItemAnime().getHref() : "")) == 1);
    }
}
