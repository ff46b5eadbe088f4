/*
 * Robolectric tests for the app's background sync workers and its push-message handling. Before
 * each test the network is online, the tables are empty, WorkManager is fresh, and the last-online
 * preferences are cleared. A test stores comics, runs a worker through WorkManager until it
 * finishes, then checks the notification with id 1 and what the worker wrote back to the database.
 * The last test feeds a message to the messaging service and follows the posted notification's
 * intent through MainActivity to the browser intent it starts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.anime.model.FcmModel;
import app.anime.model.ItemAnime;

import com.google.firebase.messaging.RemoteMessage;

import en.manga.comics.guncelmanga.R;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import vn.talrolor.tranhtruyen.service.MyFirebaseMessagingService;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;
import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @BeforeClass
    public static void site() {
        // The site starts once for the whole class. BASE_URL must be set before stored() builds
        // comic links.
        Screens.startSite();
    }

    @Before
    public void noScreenOpenedLately() {
        Screens.online();
        Screens.emptyDb();
        Screens.freshWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the preference file named by preference_time_onl, so no last-online time is
        // carried over from another test. The waiting test shows that a future value there keeps
        // the follow worker quiet.
        app.getSharedPreferences(app.getString(R.string.preference_time_onl), Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Runs the worker as the app's WorkManager runs it, and returns the notification it posted. */
    private static Notification run(Class<? extends ListenableWorker> worker) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(worker);
        workManager.enqueue(request);
        // Waits only for a finished state, then demands SUCCEEDED. A failed or cancelled worker
        // therefore fails the test here, not at the notification check.
        Screens.waitFor(() -> {
            try {
                return workManager.getWorkInfoById(request.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.getId()).get().getState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the notification posted with id 1, or null when there is none. The tests read
        // null as the worker having posted nothing.
        return shadowOf(notifications).getNotification(1);
    }

    private static ItemAnime stored(String title, String slug, String lastChapter, boolean follow) {
        // The comic is stored with time 0. The waiting test uses the current time instead, for a
        // comic it expects the worker to pass over.
        ItemAnime item = Screens.comic(title, slug, 0L);
        item.setLastChapter(lastChapter);
        item.setFollow(follow);
        Screens.inDb(() -> {
            Screens.db().itemAnimeDao().insert(item);
            return null;
        });
        return item;
    }

    @Test
    public void followSyncReportsANewChapter() throws Exception {
        // Stored at chapter 3, the followed comic must come back from the site at chapter 5. The
        // worker has to both notify and save the newer chapter.
        stored("Son Sığınak", "son-siginak", "Bölüm 3", true);
        Notification posted = run(SynDataFollowPriori.class);
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT).endsWith("Bölüm 5"));
        // The content intent holds a stack of intents; the second one, at index 1, must open
        // DetailsActivity.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntents()[1];
        assertEquals(DetailsActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Bölüm 5", Screens.inDb(() -> Screens.db().itemAnimeDao().getAllAnimeFollow()).get(0).getLastChapter());
    }

    @Test
    public void followSyncWaitsWhileTheAppIsInUseOrTheComicWasJustChecked() throws Exception {
        // The only followed comic carries the current time, so the first run must post nothing.
        ItemAnime recent = Screens.comic("Son Sığınak", "son-siginak", System.currentTimeMillis());
        recent.setLastChapter("Bölüm 3");
        recent.setFollow(true);
        Screens.inDb(() -> {
            Screens.db().itemAnimeDao().insert(recent);
            return null;
        });
        assertEquals(null, run(SynDataFollowPriori.class));
        // A second comic with an older time is added. Then the last-online time is put a minute
        // into the future, and the run must still post nothing.
        stored("Zindan Aşçısı", "zindan-ascisi", "Bölüm 1", true);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.preference_time_onl), Context.MODE_PRIVATE).edit()
                .putLong("KeyNotifyUserOnl", System.currentTimeMillis() + 60_000).commit();
        assertEquals(null, run(SynDataFollowPriori.class));
    }

    @Test
    public void readingSyncReportsANewChapter() throws Exception {
        // follow is false here, so this comic comes back from getItemsAnimeReaded rather than the
        // followed list. The reading worker must raise it from chapter 1 to chapter 3.
        stored("Aynadaki Yabancı", "aynadaki-yabanci", "Bölüm 1", false);
        Notification posted = run(SynDataNotifyWorkPriori.class);
        assertEquals("Bölüm 3", Screens.inDb(() -> Screens.db().itemAnimeDao().getItemsAnimeReaded()).get(0).getLastChapter());
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT).endsWith("Bölüm 3"));
    }

    @Test
    public void pushMessageNotifiesAndOpensItsLink() {
        // RemoteMessage is built straight from a Bundle. The notification title and body ride
        // under gcm.notification keys, while href is a plain data entry.
        Bundle data = new Bundle();
        data.putString("href", "example.com/kampanya");
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", "Yeni bölüm");
        data.putString("gcm.notification.body", "Okumaya başla");
        // setupService creates the service through onCreate before the message is handed to it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        Application app = RuntimeEnvironment.getApplication();
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Yeni bölüm", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The service puts the message's data into the intent as an FcmModel parcelable under this
        // key.
        FcmModel model = tap.getParcelableExtra("MyFirebaseMsgService");
        assertEquals("example.com/kampanya", model.href);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Intent browser = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("http://example.com/kampanya", browser.getDataString());
        // Destroying the activity keeps it from carrying over into other tests.
        home.pause().stop().destroy();
    }
}
