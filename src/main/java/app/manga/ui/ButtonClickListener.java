/*
 * Click handler for the crawler screen that branches on the type it was built with: 0 starts the
 * activity's tickTimer, and any other value writes the crawler adapter's items to the Firebase
 * ListAnime node.
 */
package app.manga.ui;

import android.view.View;

import app.anime.model.ItemAnime;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import extensions.KeyFormat;

import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;

/**
 * The crawler screen's two buttons, chosen by type: 0 starts walking the list (each comic's
 * details opened in turn), 1 stores every listed comic in the Firebase catalogue (ListAnime), keyed
 * by its normalized title.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ActivityCrawRecycleView activity;
    public final int type;

    public ButtonClickListener(ActivityCrawRecycleView activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other type value, not just 1, takes the catalogue branch.
        if (type == 0) {
            activity.tickTimer.start();
            return;
        }
        DatabaseReference catalogue = FirebaseDatabase.getInstance().getReference().child("ListAnime");
        for (ItemAnime item : activity.crawlerAdapter.items) {
            // Each setValue replaces the child at the normalized key, so two titles that normalize
            // alike overwrite each other and the later item wins.
            catalogue.child(KeyFormat.normalizeKey(item.getTitle())).setValue(item);
        }
    }
}
