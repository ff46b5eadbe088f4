/*
 * Covers the list screens: the viewed and followed lists read from the local database, the newest
 * and most-read story lists, the notify list, the crawler list that writes to Firebase, and how
 * list screens tear down in update status. An int "javaClass" extra, built by with, picks which
 * list a screen shows. opened lays a list out, clicks its first row and returns the class name of
 * the screen that was started.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;

import com.google.firebase.database.DataSnapshot;

import en.manga.comics.guncelmanga.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @BeforeClass
    public static void site() {
        Screens.startSite();
    }

    @Before
    public void fullMode() {
        Screens.online();
        SplashActivity.applyStatus(SplashActivity.STATUS_FULL);
    }

    /**
     * For AnimeReatedActivity, 0 gives the viewed list and 1 the followed list. For
     * ListStoriesActivity, 1 gives the newest stories and 0 the most-read ones.
     */
    private static Intent with(Class<?> screen, int list) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("javaClass", list);
    }

    /**
     * Needs at least one row, since position 0 has a view holder only when the list has items. The
     * started intent is removed from the record as it is read.
     */
    private static String opened(android.app.Activity activity, RecyclerView list) {
        Screens.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void viewedAndFollowedListsComeFromTheDatabase() {
        Screens.emptyDb();
        ItemAnime followed = Screens.comic("Son Sığınak", "son-siginak", 200L);
        followed.setFollow(true);
        Screens.inDb(() -> {
            Screens.db().itemAnimeDao().insertList(Arrays.asList(followed, Screens.comic("Zindan Aşçısı", "zindan-ascisi", 100L)));
            return null;
        });
        AnimeReatedActivity viewed = Robolectric.buildActivity(AnimeReatedActivity.class, with(AnimeReatedActivity.class, 0)).setup().get();
        RecyclerView viewedList = viewed.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> Screens.count(viewedList) == 2);
        AnimeReatedActivity follows = Robolectric.buildActivity(AnimeReatedActivity.class, with(AnimeReatedActivity.class, 1)).setup().get();
        RecyclerView followList = follows.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> Screens.count(followList) == 1);
        assertEquals(DetailsActivity.class.getName(), opened(follows, followList));
        // The label is read after opened because opened laid the list out, which created the row's
        // view holder.
        TextView label = followList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lastChapter);
        assertEquals("Yeni bölüm: Bölüm 1", label.getText().toString());
    }

    @Test
    public void storyListsShowNewestAndMostRead() {
        ListStoriesActivity newest = Robolectric.buildActivity(ListStoriesActivity.class, with(ListStoriesActivity.class, 1)).setup().get();
        // Waiting for eight items makes sure the first page has loaded before snapshot() is read
        // for the first title.
        Screens.waitFor(() -> newest.adapter.getItemCount() >= 8);
        assertEquals("Evangeline After the Completion", newest.adapter.snapshot().get(0).getTitle());
        ListStoriesActivity popular = Robolectric.buildActivity(ListStoriesActivity.class, with(ListStoriesActivity.class, 0)).setup().get();
        Screens.waitFor(() -> popular.adapter.getItemCount() >= 8);
        assertEquals("Gölgeler Kralı", popular.adapter.snapshot().get(0).getTitle());
        assertEquals(DetailsActivity.class.getName(), opened(popular, popular.findViewById(R.id.recyclerView)));
    }

    @Test
    public void listScreensCloseUnderTheUpdateMessageWithoutTheirBanner() {
        SplashActivity.applyStatus(SplashActivity.STATUS_UPDATE);
        Robolectric.buildActivity(AnimeReatedActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(ListStoriesActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void notifyScreenPagesTheSiteList() {
        // The notify list must page in at least eight rows from the site, and its first row must
        // open DetailsActivity.
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView list = notify.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.count(list) >= 8);
        assertEquals(DetailsActivity.class.getName(), opened(notify, list));
    }

    @Test
    public void crawlerListsSearchResultsAndStoresThemInTheCatalogue() {
        // The crawler list must show one search result. btAddFirebase must write it to ListAnime
        // under the slug "evangeline-after-the-completion".
        ActivityCrawRecycleView crawler = Robolectric.buildActivity(ActivityCrawRecycleView.class).setup().get();
        RecyclerView list = crawler.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> Screens.count(list) == 1);
        crawler.findViewById(R.id.btAddFirebase).performClick();
        DataSnapshot stored = Screens.firebase("ListAnime/evangeline-after-the-completion");
        assertEquals("Evangeline After the Completion", stored.getValue(ItemAnime.class).getTitle());
        // btAddAutoFirebase starts DetailsActivity for a result for each comic in turn.
        crawler.findViewById(R.id.btAddAutoFirebase).performClick();
        Screens.waitFor(() -> shadowOf(crawler).peekNextStartedActivityForResult() != null);
        assertEquals(DetailsActivity.class.getName(), shadowOf(crawler).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The only comic listed was the last: the run ends.
        assertTrue(crawler.isFinishing());
        // The finishing activity's list still works: laying it out and pressing remove on the only
        // row leaves it empty.
        Screens.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove).performClick();
        assertEquals(0, Screens.count(list));
    }
}
