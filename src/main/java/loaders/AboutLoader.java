/*
 * Must run off the main thread, since Tasks.await blocks and throws when called there. The result
 * goes back through a main-looper Handler, and only that posted part touches the fragment's
 * adapter and the host activity.
 */
package loaders;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import app.anime.model.ItemAbout;
import app.fragment.AboutErrorLogger;
import app.fragment.AboutFragment;
import app.manga.ui.BaseBindingActivity;
import database.RemoteDatabase;

/**
 * Loads the about tab's entries (title and link each, under the Firebase node "About") off the
 * main thread, then shows them and hides the loading view. A failed read is logged and leaves the
 * tab unloaded, so the next refresh tries again.
 */
public final class AboutLoader implements Runnable {
    /**
     * The child of the database root whose own children are the entries.
     */
    public static final String NODE = "About";

    public final AboutFragment fragment;

    public AboutLoader(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // null marks a failed read. An empty list means the read worked but the node had no
        // entries, and it still sets loaded.
        List<ItemAbout> entries = null;
        try {
            // Blocks until the read finishes. A failed task makes await throw, which lands in the
            // catch.
            DataSnapshot snapshot = Tasks.await(RemoteDatabase.getInstance().getReference().child(NODE).get()
                    .addOnFailureListener(AboutErrorLogger.INSTANCE));
            entries = new ArrayList<>();
            for (DataSnapshot child : snapshot.getChildren()) {
                // Children holding null are skipped rather than added.
                ItemAbout entry = child.getValue(ItemAbout.class);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        } catch (Exception e) {
            AboutErrorLogger.INSTANCE.onError(e);
        }
        // A final copy, so the posted lambda can capture it.
        final List<ItemAbout> loadedEntries = entries;
        new Handler(Looper.getMainLooper()).post(() -> {
            // When the adapter is null nothing is submitted, and loaded keeps its earlier value.
            if (loadedEntries != null && fragment.aboutAdapter != null) {
                fragment.aboutAdapter.submitList(loadedEntries);
                fragment.loaded = true;
            }
            // The loading view is hidden whether or not the read worked. A fragment with no
            // activity gets null here, which fails the instanceof check.
            FragmentActivity host = fragment.getActivity();
            if (host instanceof BaseBindingActivity) {
                ((BaseBindingActivity<?>) host).hideLoading();
            }
        });
    }
}
