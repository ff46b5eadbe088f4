/*
 * The Hilt worker factory calls create each time WorkManager starts this worker, with context and
 * params coming from WorkManager.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori;

/**
 * Creates SynDataFollowPriori for the worker factory, each with its own data source from the component.
 */
public final class FollowSyncWorkerFactory implements WorkerAssistedFactory<SynDataFollowPriori> {
    public final AppComponentImpl component;

    public FollowSyncWorkerFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SynDataFollowPriori create(Context context, WorkerParameters params) {
        return new SynDataFollowPriori(context, params, component.createCrawler());
    }
}
