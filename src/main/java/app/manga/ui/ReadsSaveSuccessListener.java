/*
 * Completion callback for the player-link write in ReadsObserver that also serves as a
 * NativeAdData completion callback. It never inspects the task and always sets RESULT_OK, then
 * finishes the held ReadsNewActivity.
 */
package app.manga.ui;

import android.app.Activity;

import ads.NativeAdData;

import tasks.CompleteListener;
import tasks.PendingTask;

import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;

public final class ReadsSaveSuccessListener implements NativeAdData.CompleteCallback, CompleteListener {
    public final ReadsNewActivity activity;

    public ReadsSaveSuccessListener(ReadsNewActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onComplete(PendingTask task) {
        Activity activity = this.activity;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
