/*
 * Shows either the viewed or the followed anime list, chosen by the int extra "javaClass", in a
 * GenreAdapter bound to the layout's recycler view, with a banner ad in flAdsReated. setupContent
 * sets up the toolbar, creates and loads the ad, and attaches the adapter. It then observes a
 * coroutine liveData built from FetchViewedBlock or FetchFollowBlock through ModeObserver, with
 * mode 0 or 1. The pause, resume and destroy callbacks forward to the banner once it exists, and
 * tapping an item opens DetailsActivity.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import app.anime.model.ItemAnime;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.CoroutineLiveDataKt;

import app.ui.binding.ActivityAnimeReatedBinding;

import app.manga.ui.BaseToolbarActivity;
import app.manga.ui.ModeObserver;

import app.listing.GenreAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import jc.FetchFollowBlock;
import jc.FetchViewedBlock;

import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel;

import w6.r1_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AnimeReatedActivity extends BaseToolbarActivity {
    /**
     * Value of the "javaClass" extra that selects the viewed list; any other value selects the
     * followed list.
     */
    public static final int DEFAULT_INDEX = 0;
    public AdView adView;
    public GenreAdapter animeAdapter;
    /**
     * Created lazily through AnimeStore and AnimeFactory, so the view model is kept in this
     * activity's ViewModelStore.
     */
    public final kotlin.Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityReatedViewModel.class), new AnimeStore(this), new AnimeFactory(this));

    /**
     * adView is assigned only in setupContent; pause, resume and destroy skip the banner without it.
     */
    public final AdView getAdView() {
        AdView adView = this.adView;
        if (adView != null) return adView;
        r1_2.m("adView");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return en.manga.comics.guncelmanga.R.layout.activity_anime_reated;
    }

    @Override
    public void onDestroy() {
        // The container is emptied before destroy, so the layout keeps no reference to a destroyed
        // banner.
        if (adView != null) {
            ((FrameLayout) findViewById(en.manga.comics.guncelmanga.R.id.flAdsReated)).removeAllViews();
            getAdView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        r1_2.f(menuItem, "item");
        // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, following
        // the activity's own lifecycle order.
        if (adView != null) {
            getAdView().pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            getAdView().resume();
        }
    }

    @Override
    public void setupContent() {
        // A missing extra falls back to 0, so the viewed list is shown by default.
        int listType = getIntent().getIntExtra("javaClass", 0);
        setSupportActionBar((Toolbar) findViewById(en.manga.comics.guncelmanga.R.id.my_toolbar));
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Assigned before addView and loadAd, which read it back through getAdView.
        this.adView = adView;
        ((FrameLayout) findViewById(en.manga.comics.guncelmanga.R.id.flAdsReated)).addView(getAdView());
        getAdView().loadAd(new AdRequest.Builder().build());
        this.animeAdapter = new GenreAdapter(new ItemClick());
        ActivityAnimeReatedBinding activityAnimeReatedBinding = (ActivityAnimeReatedBinding) getBinding();
        activityAnimeReatedBinding.recyclerView.setAdapter(this.animeAdapter);
        activityAnimeReatedBinding.recyclerView.setHasFixedSize(true);
        // For example, an extra of 1 skips this branch, sets the follow title and observes
        // FetchFollowBlock with mode 1.
        if (listType == DEFAULT_INDEX) {
            androidx.appcompat.app.ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(getString(en.manga.comics.guncelmanga.R.string.anime_viewed));
            }

            ActivityReatedViewModel viewedModel = (ActivityReatedViewModel) this.viewModel.getValue();
            Objects.requireNonNull(viewedModel);
            // The 5000 ms timeout keeps the coroutine block running for five seconds after the
            // LiveData loses its last active observer, so a quick configuration change does not
            // restart the fetch. Observing with this activity ties delivery to its lifecycle.
            CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchViewedBlock(viewedModel, null)).observe(this, new ModeObserver(this, DEFAULT_INDEX));
            return;
        }
        androidx.appcompat.app.ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.setTitle(getString(en.manga.comics.guncelmanga.R.string.follow));
        }

        ActivityReatedViewModel followModel = (ActivityReatedViewModel) this.viewModel.getValue();
        Objects.requireNonNull(followModel);
        CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new FetchFollowBlock(followModel, null)).observe(this, new ModeObserver(this, 1));
    }

    /**
     * Adapter click callback. A null item is ignored; otherwise the item goes into the "javaClass"
     * extra and DetailsActivity is started without waiting for a result.
     */
    public final class ItemClick extends Lambda implements Function1 {
        public ItemClick() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            ItemAnime itemAnime = (ItemAnime) item;
            if (itemAnime != null) {
                Activity activity = AnimeReatedActivity.this;
                Objects.requireNonNull(activity);
                r1_2.f(itemAnime, "itemAnime");
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("javaClass", itemAnime);
                activity.startActivity(intent);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
