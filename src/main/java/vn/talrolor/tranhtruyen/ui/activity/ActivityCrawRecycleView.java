/*
 * Shows crawled ItemAnime entries in a RecyclerView and, driven by a repeating timer, opens
 * DetailsActivity for them one at a time. Each 2.5-second tick reads currentPosition. If no detail
 * screen is pending, it launches that item for a result, sets awaitingResult, advances the
 * position and scrolls to it. onActivityResult clears awaitingResult only on RESULT_OK with
 * request code 989832, so the walk stays paused whenever a detail screen returns anything else.
 * Tapping an item opens the same screen without a result, and onDestroy cancels the timer.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import app.anime.model.ItemAnime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.manga.ui.BaseActivity;
import app.manga.ui.ButtonClickListener;
import app.manga.ui.SearchResultObserver;

import app.listing.CrawlerAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;

import w6.r1_2;

public final class ActivityCrawRecycleView extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * True from launching a detail screen until it returns RESULT_OK; while it is set, ticks do
     * nothing.
     */
    public boolean awaitingResult;
    /**
     * Index of the next item the timer will open; it starts at 0 and is only ever incremented.
     */
    public int currentPosition;
    public CrawlerAdapter crawlerAdapter;
    /**
     * Created on first getValue, with the store and factory supplied by CrawlerStore and
     * CrawlerFactory, so it lives in this activity's ViewModelStore.
     */
    public final kotlin.Lazy crawlerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CrawlerViewModel.class), new CrawlerStore(this), new CrawlerFactory(this));
    public RecyclerView recyclerView;
    public final kotlin.Lazy searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchStore(this), new SearchFactory(this));
    /**
     * A duration of Long.MAX_VALUE leaves onFinish practically unreachable, so ticks repeat every
     * 2500 ms until cancel is called.
     */
    public final CountDownTimer tickTimer = new CountDownTimer(Long.MAX_VALUE, 2500L) {
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("==>HomeCrawler", String.valueOf(currentPosition));
            ActivityCrawRecycleView activityCrawRecycleView = ActivityCrawRecycleView.this;
            int position = activityCrawRecycleView.currentPosition;
            // A position outside 0 until getItemCount makes the tick do nothing, for example after
            // the last item has been opened.
            if (position >= 0) {
                CrawlerAdapter crawlerAdapter = activityCrawRecycleView.crawlerAdapter;
                if (crawlerAdapter == null) {
                    r1_2.m("crawlerAdapter");
                    throw null;
                }
                if (position < crawlerAdapter.getItemCount()) {
                    ActivityCrawRecycleView activityCrawRecycleView2 = ActivityCrawRecycleView.this;
                    CrawlerAdapter crawlerAdapter2 = activityCrawRecycleView2.crawlerAdapter;
                    if (crawlerAdapter2 == null) {
                        r1_2.m("crawlerAdapter");
                        throw null;
                    }
                    Object obj = crawlerAdapter2.items.get(activityCrawRecycleView2.currentPosition);
                    ActivityCrawRecycleView activityCrawRecycleView3 = ActivityCrawRecycleView.this;
                    ItemAnime itemAnime = (ItemAnime) obj;
                    // A pending detail screen blocks the next launch, so the timer keeps at most
                    // one detail screen open at a time.
                    if (!activityCrawRecycleView3.awaitingResult) {
                        int nextPosition = activityCrawRecycleView3.currentPosition;
                        CrawlerAdapter crawlerAdapter3 = activityCrawRecycleView3.crawlerAdapter;
                        if (crawlerAdapter3 == null) {
                            r1_2.m("crawlerAdapter");
                            throw null;
                        }
                        // With 3 items and position 2, 2 + 1 >= 3, so finish() is requested, yet
                        // the steps below still run and the last item is still opened.
                        if (nextPosition + 1 >= crawlerAdapter3.getItemCount()) activityCrawRecycleView3.finish();
                        activityCrawRecycleView3.awaitingResult = true;
                        // The item was read before this increment, so the list scrolls to the
                        // entry that the next tick will open.
                        activityCrawRecycleView3.currentPosition++;
                        activityCrawRecycleView3.getRecyclerView().smoothScrollToPosition(activityCrawRecycleView3.currentPosition);
                        r1_2.e(itemAnime, "it");
                        r1_2.f(itemAnime, "itemAnime");
                        Intent intent = new Intent(activityCrawRecycleView3, DetailsActivity.class);
                        intent.putExtra("javaClass", itemAnime);
                        // Request code 989832 must match the check in onActivityResult, or
                        // awaitingResult would never be cleared.
                        activityCrawRecycleView3.startActivityForResult(intent, 989832);
                    }
                    return;
                }
            }
        }
    };

    /**
     * Ends in throw null instead of returning null when called before onCreate assigns the view.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) return recyclerView;
        r1_2.m("recyclerView");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 989832) {
            if (resultCode == Activity.RESULT_OK) this.awaitingResult = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) en.manga.comics.guncelmanga.R.layout.activity_test_recycle_view);
        View findViewById = findViewById(en.manga.comics.guncelmanga.R.id.recycler_view);
        r1_2.e(findViewById, "findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;
        this.crawlerAdapter = new CrawlerAdapter(new ItemClick());
        Button button = (Button) findViewById(en.manga.comics.guncelmanga.R.id.btAddFirebase);
        ((Button) findViewById(en.manga.comics.guncelmanga.R.id.btAddAutoFirebase)).setOnClickListener(new ButtonClickListener(this, 0));
        button.setOnClickListener(new ButtonClickListener(this, 1));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip full relayouts.
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setAdapter(this.crawlerAdapter);

        ((SearchViewModel) this.searchViewModel.getValue()).animeSearch.observe(this, new SearchResultObserver(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops ticks from launching detail screens from a
        // destroyed activity.
        this.tickTimer.cancel();
        super.onDestroy();
    }

    /**
     * Adapter click callback of arity 1. A null item is ignored, and Unit is always returned, as
     * Kotlin's Function1 expects.
     */
    public final class ItemClick extends Lambda implements Function1 {
        public ItemClick() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            ItemAnime itemAnime = (ItemAnime) item;
            if (itemAnime != null) {
                Activity activity = ActivityCrawRecycleView.this;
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
