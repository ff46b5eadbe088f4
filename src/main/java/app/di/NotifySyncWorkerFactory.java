/*
 * The Hilt worker factory calls create whenever WorkManager starts this worker. WorkManager
 * provides the context and params for each call.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori;

/**
 * Creates SynDataNotifyWorkPriori for the worker factory, each with its own data source from the component.
 */
public final class NotifySyncWorkerFactory implements WorkerAssistedFactory<SynDataNotifyWorkPriori> {
    public final AppComponentImpl component;

    public NotifySyncWorkerFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public SynDataNotifyWorkPriori create(Context context, WorkerParameters params) {
        return new SynDataNotifyWorkPriori(context, params, component.createCrawler());
    }
}
