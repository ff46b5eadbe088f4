/*
 * setupViews shows the loading view, observes the view model's status LiveData and then sets its
 * trigger; each status delivered drives the rest: applyStatus rewrites the static AdFlags
 * switches, scheduleReadingSync enqueues the periodic work, and the next screen starts before the
 * launcher finishes. applyStatus is static, touches only AdFlags and needs no activity.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import app.manga.ui.AdFlags;
import app.manga.ui.BaseBindingActivity;
import en.manga.comics.guncelmanga.R;
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel;
import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

/**
 * The launcher. It reads the app status (AppStatusV1), sets AdFlags from it, schedules the
 * reading sync and opens MainActivity (the crawler screen in the crawler run).
 */
public final class SplashActivity extends BaseBindingActivity<ViewDataBinding> {
    /** Status 0 (or unreadable): reduced mode. */
    public static final int STATUS_REDUCED = 0;
    /** Status 1: the full app. */
    public static final int STATUS_FULL = 1;
    /** Status 2: this version must be updated. */
    public static final int STATUS_UPDATE = 2;
    /** Status 3: the full app, saving and reading on by itself for the crawler run. */
    public static final int STATUS_CRAWLER = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        showLoading();
        ActivityHomeViewModel viewModel = new ViewModelProvider(this).get(ActivityHomeViewModel.class);
        viewModel.getDataAppConfig().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // A null status counts as 0, the reduced mode, and the null check below keeps a
                // null Integer from being unboxed; e.g. 3 gives full mode with auto-save on and no
                // update prompt.
                applyStatus(status == null ? STATUS_REDUCED : status);
                // Scheduled for every status, the reduced one included.
                scheduleReadingSync();
                // The crawler run opens the crawler screen in place of the home screen.
                startActivity(new Intent(SplashActivity.this,
                        status != null && status == STATUS_CRAWLER ? ActivityCrawRecycleView.class : MainActivity.class));
                // finish() removes the launcher, so backing out of the next screen does not return
                // here.
                finish();
            }
        });
        // The trigger always gets STATUS_FULL (1); nothing here passes the stored status into it.
        viewModel.getTrigger().setValue(STATUS_FULL);
    }

    /**
     * Sets every switch from the status number (see the STATUS_ constants).
     */
    public static void applyStatus(int status) {
        // Any status other than 0 counts as full, so 1, 2, 3 and any unknown number such as 7 turn
        // the main switches on.
        boolean full = status != STATUS_REDUCED;
        // The switches are static, so they persist past this activity until the next call.
        AdFlags.enabled = full;
        AdFlags.c = true;
        AdFlags.adsEnabled = full;
        AdFlags.listsEnabled = full;
        // hrefFromTitle is false for every status, and transformReadsPages is the inverse of full.
        AdFlags.hrefFromTitle = false;
        AdFlags.transformReadsPages = !full;
        AdFlags.showAllChapters = full;
        AdFlags.fullChapterAccess = full;
        // Only 3 turns auto-save on and only 2 asks for an update; e.g. status 2 gives full true,
        // skipAutoSave true, updateRequired true.
        AdFlags.skipAutoSave = status != STATUS_CRAWLER;
        AdFlags.updateRequired = status == STATUS_UPDATE;
    }

    /**
     * The reading sync runs every four hours, on the follow sync's constraints, as one unique
     * periodic work kept across starts.
     */
    private void scheduleReadingSync() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true).setRequiresStorageNotLow(true).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SynDataNotifyWorkPriori.class, 4L, TimeUnit.HOURS)
                .setConstraints(constraints).addTag("SynDataNotifyWorkPriorien.manga.comics.guncelmanga").build();
        // KEEP drops this request when work with the same unique name already exists, so
        // relaunching does not restart the four-hour period; the tag is a separate label.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork(
                "SynDataNotifyWorkPrioriDataen.manga.comics.guncelmanga", ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
