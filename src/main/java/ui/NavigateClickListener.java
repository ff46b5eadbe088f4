/*
 * Click handler bound to the home activity: each tap builds a new Intent for ListStoriesActivity
 * with an int extra and starts it from that activity.
 */
package ui;

import android.content.Intent;
import android.view.View;

import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

/**
 * The home screen's floating button: opens the story lists on the newest list (extra 1).
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavigateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ListStoriesActivity.class);
        // The int 1 goes under the key "javaClass", the same key ReadsNewActivity reads its
        // chapter from.
        intent.putExtra("javaClass", 1);
        activity.startActivity(intent);
    }
}
