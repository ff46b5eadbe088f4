/*
 * Callback contract that receives the NotifyActivity instance through onNotifyActivityReady.
 */
package app.manga.ui;

import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;

public interface NotifyActivityCallback {
    void onNotifyActivityReady(NotifyActivity activity);
}
