/*
 * Click handler for DetailsActivity whose constructor type picks the action: 0 opens the first
 * chapter of chapterList, 1 opens the last, and any other value toggles the follow flag of the
 * activity's item. The reading actions first hand the whole list to the view model's
 * insertChapters, then set currentChapter and call openChapter. The follow action saves the item
 * and enqueues a periodic WorkManager job for SynDataFollowPriori.
 */
package app.manga.ui;

import android.view.View;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import collections.ListExtensions;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.anime.model.ItemAnime;

import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;

import androidx.work.WorkManager;

public final class DetailsClickListener implements View.OnClickListener {
    public final int type;
    public final DetailsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Start reading from the first chapter
                    DetailsActivity activity = this.activity;
                    // An empty list does nothing, so first is never asked for on an empty list.
                    if (activity.chapterList.chapters.size() > 0) {
                        activity.getViewModel().insertChapters(activity.chapterList);
                        activity.currentChapter = ListExtensions.first(activity.chapterList.chapters);
                        activity.openChapter();
                    }
                    return;
                }
            case 1:
                {
                    // Start reading from the last chapter
                    DetailsActivity activity = this.activity;
                    // This is the same guard as in case 0 written as >= 1: with 5 chapters, last
                    // picks index 4.
                    if (activity.chapterList.chapters.size() >= 1) {
                        activity.getViewModel().insertChapters(activity.chapterList);
                        activity.currentChapter = ListExtensions.last(activity.chapterList.chapters);
                        activity.openChapter();
                    }
                    return;
                }
            default:
                {
                    // Toggle follow state and schedule the periodic follow sync
                    DetailsActivity activity = this.activity;
                    ItemAnime item = activity.getItemAnime();
                    // Toggles follow and stamps the current time and latest chapter title (the list
                    // is newest first) before saving.
                    item.setFollow(!item.isFollow());
                    item.setTime(Calendar.getInstance().getTimeInMillis());
                    // With no chapters, the item's previous lastChapter value stays as it was.
                    if (activity.chapterList.chapters.size() > 0) {
                        item.setLastChapter(ListExtensions.first(activity.chapterList.chapters).getTitle());
                    }
                    activity.getViewModel().saveItem(item);
                    Class workerClass = SynDataFollowPriori.class;
                    TimeUnit unit = TimeUnit.HOURS;
                    // The job repeats every 4 hours under the activity's workConstraints.
                    WorkRequest.Builder builder = (PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(workerClass, 4L, unit)
                            .setConstraints(activity.workConstraints);
                    builder.addTag("SynDataFollowPriorien.manga.comics.guncelmanga");
                    WorkRequest request = builder.build();
                    PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) request;
                    ((WorkManager) activity.workManager.getValue())
                            .enqueueUniquePeriodicWork("SynDataFollowPrioriDataen.manga.comics.guncelmanga",
                                    ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
                    return;
                }
        }
    }

    public DetailsClickListener(DetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
