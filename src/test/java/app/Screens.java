/*
 * Helpers shared by the Robolectric tests. They point the app's API at the address
 * ComicSite.start() returns, make the active network report internet access, and give each test a
 * fresh WorkManager and empty Room tables. Database calls go through one background thread because
 * Room refuses queries on the main thread. waitFor drives the main looper between checks, so
 * callbacks the app posts there can run while a test waits for a result.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.ItemAnime;
import app.di.AppComponentImpl;
import app.di.BaseApplication;
import app.network.CloverMangaApi;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import vn.talrolor.tranhtruyen.data.local.AppDb;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import site.ComicSite;

/**
 * Test helper: the site stand-in as the app's address, and waiting for work the app hands to
 * background threads to come back to the main thread.
 */
final class Screens {
    /**
     * A single thread runs all database work, in the order the tests submit it. Nothing here shuts
     * it down, so it is reused by every test in the JVM.
     */
    private static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();

    private Screens() {
    }

    static void startSite() {
        // Must run before anything builds a comic link from BASE_URL, as comic() does.
        CloverMangaApi.BASE_URL = ComicSite.start();
    }

    /** The device's network reaches the internet, as ConnectivityChecker asks. */
    static void online() {
        // The capabilities are set for the active network on the shadow ConnectivityManager. Code
        // that asks for the active network's capabilities then finds NET_CAPABILITY_INTERNET.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * WorkManager is a process-wide singleton; each test's application gets its own, made from the
     * app's configuration as on-demand initialization makes it.
     */
    static void freshWorkManager() {
        // The cast fails unless the application implements Configuration.Provider. setDelegate
        // replaces the instance WorkManager.getInstance returns, so a test never gets one still
        // bound to an earlier test's application.
        Application app = RuntimeEnvironment.getApplication();
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each round idles the main looper so posted callbacks
        // run, then checks the condition, then sleeps 20 ms so background threads can progress.
        // That gives at most about 500 rounds before the "timed out" failure.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Lays a list out so its adapter binds rows. */
    static void layout(View view) {
        // Exact 1080×1920 specs fix the size whatever the view's own layout params say. This gives
        // a RecyclerView room to bind its visible rows, and StartApp draws into a bitmap of the
        // same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The app's Room database, as the component gives it. */
    static AppDb db() {
        // Gets the database from the app's generated component. The casts fail if the application
        // or component is of another class.
        return ((AppComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent()).appDatabase.get();
    }

    /** Empties the app's tables, which outlive a test. */
    static void emptyDb() {
        // clearAllTables may not run on the main thread, hence inDb.
        inDb(() -> {
            db().clearAllTables();
            return null;
        });
    }

    /** Runs database work off the main thread, as Room requires, and waits for it. */
    static <T> T inDb(Callable<T> work) {
        try {
            // get() blocks until the work finishes. An exception thrown by the work, or by the
            // wait, arrives wrapped and becomes an AssertionError that fails the test.
            return DB_THREAD.submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static ItemAnime comic(String title, String slug, long time) {
        // The link is built under BASE_URL, so startSite must have run first. For example, slug
        // "abc" gives BASE_URL + "manga/abc/".
        return new ItemAnime(title, "", "", CloverMangaApi.BASE_URL + "manga/" + slug + "/", true, "Bölüm 1", time, "", "-1", false, false);
    }

    /** A node of the Firebase stand-in, read as the app reads it. */
    static DataSnapshot firebase(String path) {
        // The one-slot array carries the snapshot out of the listener. It stays null until
        // onDataChange runs.
        DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read fails the test with the database's message.
                throw new AssertionError(error.getMessage());
            }
        });
        // The listener may answer on another thread or through the main looper, so the helper
        // polls until the snapshot arrives or ten seconds pass.
        waitFor(() -> read[0] != null);
        return read[0];
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
