/*
 * setupViews runs the whole screen: it builds the page adapter, marks the result, writes the
 * chapter's relative path into the intent, creates the view model, then observes exactly one of
 * three page sources through a ReadsObserver, passing 0 for crawler pages, 2 for the Firebase
 * cache and 1 for site pages. The Firebase choice waits for one asynchronous read. getItem reads
 * the Chapter extra afresh on each call.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.model.Chapter;
import app.listing.ReadsChapterAdapter;
import app.listing.ResultCallback;
import app.manga.ui.AdFlags;
import app.manga.ui.BaseBindingActivity;
import app.manga.ui.ReadsObserver;
import app.network.CloverMangaApi;
import app.ui.binding.ChapterListBinding;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import en.manga.comics.guncelmanga.R;

import extensions.KeyFormat;

import kotlin.Pair;
import kotlin.Unit;

import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel;

/**
 * The reader: the pages of the chapter passed under "javaClass". In the crawler run (auto-save
 * on) the chapter's image addresses are stored in Firebase and the reader closes; otherwise the
 * pages come from Firebase's ListLinkPlayer cache when it holds the chapter, else from the
 * chapter page on the site. Leaving the reader reports RESULT_OK.
 */
public final class ReadsNewActivity extends BaseBindingActivity<ChapterListBinding> implements ResultCallback {
    /** The activity's lifecycle, under the name ReadsObserver submits pages with. */
    public LifecycleRegistry mLifecycleRegistry;
    /**
     * Null until setupViews creates it; getPagedAdapter hands out this same instance.
     */
    private ReadsChapterAdapter pagedAdapter;

    public final Chapter getItem() {
        // getParcelableExtra returns null when the extra is missing, and setupViews then fails on
        // chapter.getHref().
        return getIntent().getParcelableExtra("javaClass");
    }

    public final ReadsChapterAdapter getPagedAdapter() {
        return pagedAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reads_new;
    }

    @Override
    public void setupViews() {
        // Assigned first, before any ReadsObserver below is constructed.
        mLifecycleRegistry = (LifecycleRegistry) getLifecycle();
        // Page taps and donate rows need nothing from the reader itself.
        pagedAdapter = new ReadsChapterAdapter(this, page -> Unit.INSTANCE, position -> Unit.INSTANCE);
        ((RecyclerView) getBinding().contentView).setAdapter(pagedAdapter);
        // Set before any branch, so whichever path ends the screen, the crawler run included,
        // already carries RESULT_OK.
        setResult(RESULT_OK);

        Chapter chapter = getItem();
        // With href = BASE_URL + "c/2/", the path stored is "c/2/"; an href not starting with
        // BASE_URL is stored unchanged.
        String href = chapter.getHref();
        // The view model reads the chapter page's path from its saved state, which starts from
        // the intent's extras.
        getIntent().putExtra("CURRENT_QUERY", href.startsWith(CloverMangaApi.BASE_URL)
                ? href.substring(CloverMangaApi.BASE_URL.length()) : href);
        // Must follow the putExtra above: the view model's saved state is seeded from the intent
        // extras when it is created, so a later put would not reach it.
        ReadsNewPageViewModel model = new ViewModelProvider(this).get(ReadsNewPageViewModel.class);
        // skipAutoSave is false only for status 3 in SplashActivity.applyStatus, so only the
        // crawler run takes this branch, and it returns before any Firebase lookup.
        if (!AdFlags.skipAutoSave) {
            model.getCrawlerPageNames1().observe(this, new ReadsObserver(this, 0));
            return;
        }
        String path = KeyFormat.normalizeKey(chapter.getTitleAnnime());
        String key = KeyFormat.formatKey(chapter.getTitle());
        // A single-value listener fires once and detaches; Firebase delivers it on the main
        // thread, where observe() must be called.
        FirebaseDatabase.getInstance().getReference().child("ListLinkPlayer").child(path).child(key)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // A path with no data reads as not existing and falls back to the site
                        // pages.
                        if (snapshot.exists()) {
                            model.getFirebaseQuery().setValue(new Pair<>(path, key));
                            model.getFirebaseResults().observe(ReadsNewActivity.this, new ReadsObserver(ReadsNewActivity.this, 2));
                        } else {
                            model.getReadsNewPages1().observe(ReadsNewActivity.this, new ReadsObserver(ReadsNewActivity.this, 1));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // A cancelled read, such as a denied permission, takes the same site
                        // fallback as a missing chapter, so the reader still loads.
                        model.getReadsNewPages1().observe(ReadsNewActivity.this, new ReadsObserver(ReadsNewActivity.this, 1));
                    }
                });
    }

    /** The chapter header in view becomes the screen's title. */
    @Override
    public void onResult(String result) {
        setTitle(result);
    }
}
