/*
 * Robolectric tests of the launcher: start() resets the flags, writes a status under AppStatusV1,
 * builds SplashActivity and returns the intent it starts next. Each test then checks the target
 * screen and the AdFlags left by applyStatus; status 1 also checks the home tabs and the one
 * queued sync, status 2 the update dialog closing the home screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.manga.ui.AdFlags;

import com.google.firebase.database.FirebaseDatabase;

import en.manga.comics.guncelmanga.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.tabs.TabLayout;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void site() {
        // Runs once, before any test in the class.
        Screens.startSite();
    }

    /** Starts the launcher with the app status stored in Firebase, and returns what it opened. */
    private static Intent start(int status) {
        Screens.online();
        Screens.freshWorkManager();
        // Flags are static: each start begins from the reduced mode the app has until the status is read.
        SplashActivity.applyStatus(SplashActivity.STATUS_REDUCED);
        // Written before the launcher is built, so its status read finds this value.
        FirebaseDatabase.getInstance().getReference().child("AppStatusV1").setValue(status);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next activity starts from an observer callback, not during setup, so the test waits;
        // peek leaves the intent queued for getNextStartedActivity to take.
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherReadsStatusSchedulesReadingSyncAndOpensHome() throws Exception {
        Intent next = start(SplashActivity.STATUS_FULL);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Status 1 traced through applyStatus: full is true, it is not 3 so skipAutoSave is true,
        // and not 2 so updateRequired is false.
        assertTrue(AdFlags.enabled && AdFlags.skipAutoSave && !AdFlags.updateRequired);
        // The home screen is built from the launcher's own intent, extras included.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = home.get();
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        List<WorkInfo> work = WorkManager.getInstance(main)
                .getWorkInfosForUniqueWork("SynDataNotifyWorkPrioriDataen.manga.comics.guncelmanga").get();
        // One entry only: the unique name with KEEP allows at most one work under it.
        assertEquals(1, work.size());
        // The home grid's page loads end with the screen, so none lands in a later test.
        home.pause().stop().destroy();
    }

    @Test
    public void reducedStatusTurnsTheSwitchesOff() {
        start(SplashActivity.STATUS_REDUCED);
        // Status 0 makes full false, and enabled, listsEnabled and fullChapterAccess all copy
        // full.
        assertFalse(AdFlags.enabled || AdFlags.listsEnabled || AdFlags.fullChapterAccess);
    }

    @Test
    public void crawlerStatusOpensTheCrawlerScreen() {
        Intent next = start(SplashActivity.STATUS_CRAWLER);
        assertEquals(ActivityCrawRecycleView.class.getName(), next.getComponent().getClassName());
        // Only status 3 sets skipAutoSave to false.
        assertFalse(AdFlags.skipAutoSave);
    }

    @Test
    public void updateStatusShowsTheMessageAndCloses() {
        Intent next = start(SplashActivity.STATUS_UPDATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing the positive button must end the home screen; waitFor holds until it is
        // finishing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(main::isFinishing);
    }
}
