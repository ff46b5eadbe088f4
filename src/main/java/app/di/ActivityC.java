/*
 * An abstract activity component. Each Hilt entry-point method forwards to a shorter abstract
 * method that the concrete component implements. Injection for an activity enters at
 * inject(Activity), which tests the activity's class and calls the matching injector. MainActivity
 * and NotifyActivity pass through their ready callbacks first, and those callbacks then inject.
 */
package app.di;

import android.app.Activity;

import app.manga.ui.MainActivityCallback;
import app.manga.ui.NotifyActivityCallback;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;

/**
 * The per-activity component: the ViewModel factory source (a()), the fragment component builder
 * (j()) and one injector per activity.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityCallback, NotifyActivityCallback {
    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    public abstract t9.c_2 j();

    public abstract void injectCrawRecycleView(ActivityCrawRecycleView activity);

    public abstract void injectNotifyActivity(NotifyActivity activity);

    public abstract void injectDetailsActivity(DetailsActivity activity);

    public abstract void injectReadsNewActivity(ReadsNewActivity activity);

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectAnimeReatedActivity(AnimeReatedActivity activity);

    public abstract void injectListStoriesActivity(ListStoriesActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    @Override
    public t9.c_2 fragmentComponentBuilder() {
        return j();
    }

    @Override
    public void onMainActivityReady(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void onNotifyActivityReady(NotifyActivity activity) {
        injectNotifyActivity(activity);
    }

    /**
     * Hands the activity to its own injector; the activities share one Hilt base, which calls this.
     */
    public final void inject(Activity activity) {
        // The order of the tests matters if one activity class extends another. The first matching
        // branch wins, so a subclass listed below its parent would get the parent's injector.
        if (activity instanceof MainActivity) {
            onMainActivityReady((MainActivity) activity);
        } else if (activity instanceof NotifyActivity) {
            onNotifyActivityReady((NotifyActivity) activity);
        } else if (activity instanceof DetailsActivity) {
            injectDetailsActivity((DetailsActivity) activity);
        } else if (activity instanceof ReadsNewActivity) {
            injectReadsNewActivity((ReadsNewActivity) activity);
        } else if (activity instanceof AnimeReatedActivity) {
            injectAnimeReatedActivity((AnimeReatedActivity) activity);
        } else if (activity instanceof ListStoriesActivity) {
            injectListStoriesActivity((ListStoriesActivity) activity);
        } else if (activity instanceof SplashActivity) {
            injectSplashActivity((SplashActivity) activity);
        } else if (activity instanceof ActivityCrawRecycleView) {
            // Any other activity falls through with nothing injected. A new activity needs its own
            // branch and its own inject method here.
            injectCrawRecycleView((ActivityCrawRecycleView) activity);
        }
    }
}
