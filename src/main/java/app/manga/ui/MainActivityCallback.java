/*
 * Callback contract that receives the MainActivity instance through onMainActivityReady.
 */
package app.manga.ui;

import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public interface MainActivityCallback {
    void onMainActivityReady(MainActivity activity);
}
