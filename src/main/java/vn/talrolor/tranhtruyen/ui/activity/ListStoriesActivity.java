/*
 * Shows a paged list of comics, either the newest or the most-read, chosen by the int extra
 * "javaClass". A value of 1 picks newest; any other value picks most-read, including a missing
 * extra, which reads as 0. setupViews creates the HomeAdapter with retry header and footer and a
 * load-state listener, and adds a banner ad. It also sets the title and, when
 * AdFlags.listsEnabled, launches the matching loader in the lifecycle scope to submit pages to the
 * adapter. Tapping an item opens DetailsActivity with it. The banner's pause, resume and destroy
 * calls follow the activity lifecycle.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import app.anime.model.ItemAnime;

import app.manga.ui.AdFlags;
import app.manga.ui.AppBaseListActivity;

import app.listing.HomeAdapter;
import app.listing.LoadStateFooterAdapter;

import app.fragment.Refreshable;

import app.ui.binding.ListStoriesBinding;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import en.manga.comics.guncelmanga.R;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;



public final class ListStoriesActivity extends AppBaseListActivity implements Refreshable {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Throws until setupViews assigns adView; onPause, onResume and onDestroy call it only then.
     */
    public final AdView getAdView() {
        AdView banner = adView;
        if (banner == null) {
            throw new UninitializedPropertyAccessException("lateinit property adView has not been initialized");
        }

        return banner;
    }

    @Override
    public void setupViews() {
        // The adapter is assigned first, because everything below reads it through this.adapter
        // and throws while it is null.
        adapter = new HomeAdapter(new ItemClickHandler());
        int idAdsLoad = getIntent().getIntExtra("javaClass", 0);
        ListStoriesBinding binding = (ListStoriesBinding) this.getBinding();
        // The toolbar becomes the action bar and shows an up arrow, which onOptionsItemSelected
        // handles by finishing.
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.my_toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = binding.recyclerView;
        HomeAdapter pagingAdapter = this.adapter;
        if (pagingAdapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
        }

        // Header and footer show the load state, and tapping retry in either calls the adapter's
        // retry.
        recyclerView.setAdapter(pagingAdapter.withLoadStateHeaderAndFooter(new LoadStateFooterAdapter(new OnRetry()), new LoadStateFooterAdapter(new OnRefresh())));
        pagingAdapter = this.adapter;
        if (pagingAdapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
        }

        pagingAdapter.addLoadStateListener(new LoadStateHandler());
        MobileAds.initialize(this);
        AdView banner = new AdView(this);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        this.adView = banner;
        // The banner is always added to its container, but it requests an ad only when
        // AdFlags.adsEnabled is set.
        binding.flAdView.addView(this.getAdView());
        AdRequest adRequest = new AdRequest.Builder().build();
        if (AdFlags.adsEnabled) {
            this.getAdView().loadAd(adRequest);
        }
        if (idAdsLoad == 1) {
            ActionBar newestBar = this.getSupportActionBar();
            if (newestBar != null) {
                newestBar.setTitle("✦ Truyện mới cập nhật");
            }
            // Loaders start only when AdFlags.listsEnabled is true. Each fills the list from its
            // own pager.
            if (AdFlags.listsEnabled) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NewestStoriesLoader(this, null));
            }
        } else {
            ActionBar popularBar = this.getSupportActionBar();
            if (popularBar != null) {
                popularBar.setTitle("✦ Truyện đọc nhiều nhất");
            }
            if (AdFlags.listsEnabled) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PopularStoriesLoader(this, null));
            }
        }
    }

    /**
     * Refreshable is implemented with no effect on this screen.
     */
    @Override
    public void refresh() {
    }

    /**
     * Assigned in setupViews. The click, retry and load-state handlers and both loaders read it
     * directly.
     */
    public HomeAdapter adapter;
    /**
     * Null until setupViews runs. The lifecycle methods check this field itself before calling
     * getAdView, so they do not throw earlier.
     */
    public AdView adView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_story;
    }

    /**
     * The banner is removed from its container before destroy() is called on it and before super runs.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            FrameLayout viewGroup = (FrameLayout) findViewById(R.id.fl_ad_view);
            viewGroup.removeAllViews();
            this.getAdView().destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // android.R.id.home is the up arrow enabled in setupViews, and selecting it finishes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onPause() {
        // pause() runs before super.onPause and resume() after super.onResume, so the banner's calls mirror
        // the activity lifecycle order.
        if (adView != null) {
            this.getAdView().pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            this.getAdView().resume();
        }

    }

    public ListStoriesActivity() {
        Reflection.getOrCreateKotlinClass(ListStoriesViewModel.class);
    }

    /**
     * Passes the tapped item under the key "javaClass", the key DetailsActivity.setupViews reads.
     * A null item opens nothing.
     */
    private class ItemClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            ItemAnime item = (ItemAnime) o;
            if (item != null) {
                Activity activity = ListStoriesActivity.this;
                int index = DEFAULT_INDEX;
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("javaClass", item);
                activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        }

        ItemClickHandler() {
            super(1);
        }
    }

    private class OnRetry extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            HomeAdapter pagingAdapter = ListStoriesActivity.this.adapter;
            if (pagingAdapter == null) {
                throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
            }
            pagingAdapter.retry();
            return Unit.INSTANCE;
        }

        OnRetry() {
            super(0);
        }
    }

    /**
     * Like OnRetry, it calls the adapter's retry().
     */
    private class OnRefresh extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            HomeAdapter pagingAdapter = ListStoriesActivity.this.adapter;
            if (pagingAdapter == null) {
                throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
            }
            pagingAdapter.retry();
            return Unit.INSTANCE;
        }

        OnRefresh() {
            super(0);
        }
    }

    // Ẩn trạng thái tải khi danh sách đã có dữ liệu hoặc đã tải xong
    private class LoadStateHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            androidx.paging.CombinedLoadStates loadState = (androidx.paging.CombinedLoadStates) o;
            // The loading indicator stays only when the source refresh has finished, appending has
            // reached its end and the list is empty. For example, a refresh still loading hides
            // it, and so does a finished list with 1 or more items.
            if (loadState.getSource().getRefresh() instanceof androidx.paging.LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
                HomeAdapter pagingAdapter = ListStoriesActivity.this.adapter;
                if (pagingAdapter == null) {
                    throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
                }
                if (pagingAdapter.getItemCount() >= 1) {
                    ListStoriesActivity.this.hideLoading();
                }
            } else {
                ListStoriesActivity.this.hideLoading();
            }
            return Unit.INSTANCE;
        }

        LoadStateHandler() {
            super(1);
        }
    }
}
