/*
 * Exercises the home screen, MainActivity: the new-comics grid, genre chips, the recently read
 * strip, the about tab, search, the notify menu item, the floating button and back handling, plus
 * one AutofitRecyclerView built on its own. Each test starts online in full status. home() builds
 * the screen and keeps its controller so that closeHome can pause, stop and destroy it after the
 * test. Screens that get opened are read from Robolectric's record of started intents, either
 * directly or through opened, which also describes implicit intents.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.listing.AnimeReadAdapter;

import com.google.android.material.snackbar.Snackbar;

import en.manga.comics.guncelmanga.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.material.tabs.TabLayout;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;
import vn.talrolor.tranhtruyen.ui.customview.AutofitRecyclerView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
     * JUnit makes a new instance for each test, so this is null unless the current test called
     * home(). closeHome checks for that.
     */
    private ActivityController<MainActivity> home;

    private MainActivity home() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        return home.get();
    }

    /** The home grid's page loads end with the screen, so none lands in the next test's start. */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /**
     * Returns null when nothing was started, and the class name for an explicit intent. For an
     * implicit intent it returns action and data joined by a space, e.g. ACTION_VIEW with an http
     * link gives "android.intent.action.VIEW http…". Reading the intent also removes it from the
     * record.
     */
    private static String opened(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getClassName();
    }

    @Test
    public void gridListsNewComicsAndOpensDetails() {
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.rvItems);
        Screens.waitFor(() -> Screens.count(grid) > 1);
        Screens.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((ItemAnime) next.getParcelableExtra("javaClass")).getHref().contains("/manga/"));
    }

    @Test
    public void anAutofitGridWithoutAColumnWidthKeepsItsPadding() {
        // The empty attribute set gives the grid no column width. After layout, its layoutManager
        // must still report zero left padding.
        AutofitRecyclerView grid = new AutofitRecyclerView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        Screens.layout(grid);
        assertEquals(0, grid.layoutManager.getPaddingLeft());
    }

    @Test
    public void genreChipReloadsTheGrid() {
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.rvItems);
        RecyclerView chips = main.findViewById(R.id.rvTypes);
        Screens.waitFor(() -> Screens.count(grid) > 1);
        Screens.layout(chips);
        // "Tarihi" (history): three comics on the site.
        chips.findViewHolderForAdapterPosition(8).itemView.performClick();
        // The bounds tell the reloaded grid apart from the one loaded before the click, which had
        // at least eight rows.
        Screens.waitFor(() -> Screens.count(grid) > 1 && Screens.count(grid) < 8);
        // The grid's adapter is a ConcatAdapter. Its first child holds the comics, so the exact
        // count of three is checked there, while count(grid) also takes in the other children's
        // rows.
        assertEquals(3, ((androidx.recyclerview.widget.ConcatAdapter) grid.getAdapter()).getAdapters().get(0).getItemCount());
    }

    @Test
    public void reducedModeChipOpensFollowedList() {
        // In reduced status the first chip opens AnimeReatedActivity with 1 in the "javaClass"
        // extra, the value ListsTest uses for the followed list.
        SplashActivity.applyStatus(SplashActivity.STATUS_REDUCED);
        MainActivity main = home();
        RecyclerView chips = main.findViewById(R.id.rvTypes);
        Screens.layout(chips);
        chips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeReatedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("javaClass", 0));
    }

    @Test
    public void readStripShowsEachTitleOnceNewestFirst() {
        // Two rows share the title "Son Sığınak" under different hrefs (100 and 50), and "Zindan
        // Aşçısı" has 300. The strip must show two rows, one per title, with 300, the highest
        // value, first.
        Screens.emptyDb();
        Screens.inDb(() -> {
            Screens.db().itemAnimeDao().insertList(Arrays.asList(
                    Screens.comic("Son Sığınak", "son-siginak", 100L),
                    Screens.comic("Zindan Aşçısı", "zindan-ascisi", 300L),
                    Screens.comic("Son Sığınak", "son-siginak-eski", 50L)));
            // inDb takes a lambda that returns a value, so this insert-only block returns null.
            return null;
        });
        MainActivity main = home();
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.count(strip) == 2);
        AnimeReadAdapter adapter = (AnimeReadAdapter) strip.getAdapter();
        assertEquals("Zindan Aşçısı", adapter.getCurrentList().get(0).getTitle());
    }

    @Test
    public void aboutTabListsEntriesAndOpensLink() {
        MainActivity main = home();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The second tab shows the about list, which must hold two entries. Its first entry fires
        // ACTION_VIEW with an http link.
        tabs.getTabAt(1).select();
        RecyclerView about = main.findViewById(R.id.rvAbout);
        Screens.waitFor(() -> Screens.count(about) == 2);
        Screens.layout(about);
        about.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(opened(main).startsWith(Intent.ACTION_VIEW + " http"));
    }

    @Test
    public void searchListsMatchesAndOpensDetails() {
        MainActivity main = home();
        Toolbar toolbar = main.findViewById(R.id.appBar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        search.expandActionView();
        // Expanding search brings in the search fragment. The query is submitted only after its
        // progessBarView view is found.
        Screens.waitFor(() -> main.findViewById(R.id.progessBarView) != null);
        ((SearchView) search.getActionView()).setQuery("Kılıcı", true);
        // Results live in the fragment tagged "FragmentUi", not in the activity's own layout. The
        // query "Kılıcı" must match exactly one comic.
        RecyclerView results = main.getSupportFragmentManager().findFragmentByTag("FragmentUi")
                .getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.count(results) == 1);
        Screens.layout(results);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DetailsActivity.class.getName(), opened(main));
    }

    @Test
    public void notifyMenuOpensNotifyScreen() {
        MainActivity main = home();
        Toolbar toolbar = main.findViewById(R.id.appBar);
        // The handler is called directly with the menu item instead of clicking a toolbar view.
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_notify));
        assertEquals(NotifyActivity.class.getName(), opened(main));
    }

    @Test
    public void backHidesLoadingFirstThenClosesSearch() {
        MainActivity main = home();
        Toolbar toolbar = main.findViewById(R.id.appBar);
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FragmentUi") != null);
        // Back is handled in steps. The first press only hides the progress bar that showLoading
        // showed and leaves the search fragment in place. The second press removes the fragment.
        main.showLoading();
        main.onBackPressed();
        assertEquals(android.view.View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("FragmentUi"));
        main.onBackPressed();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FragmentUi") == null);
    }

    @Test
    public void collapsingSearchClosesIt() {
        MainActivity main = home();
        MenuItem search = ((Toolbar) main.findViewById(R.id.appBar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FragmentUi") != null);
        // Collapsing the search action view must remove the "FragmentUi" fragment, the same result
        // as the second back press above.
        search.collapseActionView();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FragmentUi") == null);
    }

    @Test
    public void floatingButtonOpensTheNewestStories() {
        MainActivity main = home();
        main.findViewById(R.id.actionButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ListStoriesActivity.class.getName(), next.getComponent().getClassName());
        // The floating button opens ListStoriesActivity with 1, the value ListsTest uses for the
        // newest stories.
        assertEquals(1, next.getIntExtra("javaClass", 0));
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity main = home();
        // The first back does not finish the screen. It shows a snackbar, and only its action
        // finishes the activity.
        main.onBackPressed();
        Screens.waitFor(() -> true);
        assertTrue(!main.isFinishing());
        assertNotNull(main.findViewById(com.google.android.material.R.id.snackbar_action));
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(main.isFinishing());
    }
}
