/*
 * Shows one comic's details screen: header image, title and chapter list. It opens a chosen
 * chapter in ReadsNewActivity. setupViews reads the item from the Intent, fills the header, wires
 * the adapter, buttons and DetailsPageViewModel observers, derives href and may request an
 * interstitial. A chapter tap or openChapter sets pendingChapter; showAdThenOpen shows any held
 * ad, and openReader launches the reader and clears pendingChapter. A 1.5 s CountDownTimer can
 * also walk the list, opening each chapter for a result and pausing on isRedirecting until
 * onActivityResult gets RESULT_OK for its request code.
 */
package vn.talrolor.tranhtruyen.ui.activity;

import app.anime.model.ItemAnime;
import app.anime.model.Chapter;
import app.anime.model.ListFilterUtils;
import app.anime.model.MangaDetails;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callback.LauncherCallbacks;

import app.manga.ui.AdFlags;
import app.manga.ui.AppBaseActivity;
import app.manga.ui.DetailsAdCallback;
import app.manga.ui.DetailsClickListener;
import app.manga.ui.DetailsObserver;

import app.listing.ChapterListAdapter;

import app.ui.binding.DetailsBinding;

import app.util.HrefUtils;

import app.viewmodel.ChaptersByTitleLoader;

import en.manga.comics.guncelmanga.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;

public final class DetailsActivity extends AppBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Chapter waiting for openReader. It is set before showAdThenOpen and reset to null once the
     * reader is launched, so a second ad callback finds nothing to open.
     */
    public Chapter pendingChapter;
    public ItemAnime itemAnime;
    /**
     * Position in the adapter's list of the next chapter the auto-next timer opens. It starts at 0
     * and rises by one for each chapter the timer opens.
     */
    public int clickCount;
    /**
     * True when the Intent's isNorifyChapter extra was set. onBackPressed then rebuilds or
     * restarts the parent screens instead of the default back.
     */
    public boolean notifyChapter;
    /**
     * True from the moment the timer opens a chapter until onActivityResult gets RESULT_OK for
     * request 123423, so ticks in between do nothing.
     */
    public boolean isRedirecting;
    /**
     * Ticks every 1500 ms for Long.MAX_VALUE ms, so in practice it stops only when onDestroy
     * cancels it.
     */
    public final CountDownTimer autoNextTimer;
    public ChapterListAdapter adapter;
    /**
     * ViewModelLazy for DetailsPageViewModel, built in the constructor and read through
     * getViewModel.
     */
    public final Lazy viewModel;
    /**
     * Its itemAnime names the comic whose title loadChaptersByTitle and openReader use. The whole
     * object is passed to saveDetails when a chapter is tapped.
     */
    public MangaDetails chapterState;
    /** chapterState, under the name the details helpers read it by. */
    public MangaDetails chapterList;
    /** The chapter the helpers choose before calling openChapter(). */
    public Chapter currentChapter;
    /** Set when the screen is opened from a new-chapter notification: every chapter is listed. */
    public boolean forceReload;
    /** appComponent, under the name the follow button reads it by: the WorkManager. */
    public Lazy workManager;

    /** Opens currentChapter, after the interstitial when one is held. */
    public final void openChapter() {
        pendingChapter = currentChapter;
        showAdThenOpen();
    }

    /** Loads the chapter being read, for the resume prompt. */
    public final void refreshChapters() {
        loadChaptersByTitle();
    }

    /** The chapter list's adapter. */
    public final ChapterListAdapter getChapterAdapter() {
        return getAdapter();
    }

    /**
     * Throws until setupViews assigns the adapter. The timer, the click handler and
     * onActivityResult all read it through here.
     */
    public final ChapterListAdapter getAdapter() {
        ChapterListAdapter adapter = this.adapter;
        if (adapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property adapter has not been initialized");
        }

        return adapter;
    }

    /**
     * The first call builds the view model through the store and factory providers given in the
     * constructor. Later calls return the same instance.
     */
    public final DetailsPageViewModel getViewModel() {
        return (DetailsPageViewModel) viewModel.getValue();
    }

    public String href;

    /**
     * href is assigned in setupViews: the trimmed item href, or the title slug when
     * AdFlags.hrefFromTitle is set. Before that every call throws.
     */
    public final String getHref() {
        String href = this.href;
        if (href == null) {
            throw new UninitializedPropertyAccessException("lateinit property href has not been initialized");
        }

        return href;
    }

    /**
     * setupViews assigns itemAnime first and substitutes a default item when the Intent holds
     * none, so after that this does not throw.
     */
    public final ItemAnime getItemAnime() {
        ItemAnime item = itemAnime;
        if (item == null) {
            throw new UninitializedPropertyAccessException("lateinit property itemAnime has not been initialized");
        }

        return item;
    }

    /**
     * Lazy WorkManager, created on first getValue by ContextProvider.
     */
    public final Lazy appComponent;

    @Override
    public void setupViews() {
        // Khởi tạo giá trị từ Intent
        itemAnime = (ItemAnime) getIntent().getParcelableExtra("javaClass");
        // A missing extra is replaced by a default item, so the getItemAnime calls below do not
        // throw.
        if (itemAnime == null) {
            itemAnime = new ItemAnime(null, null, null, null, false, null, 0L, null, null, false, false, 2047, null);
        }
        notifyChapter = getIntent().getBooleanExtra("isNorifyChapter", false);
        forceReload = notifyChapter;

        // chapterState's item is set here, before any observer, loader or chapter tap reads
        // chapterState.
        chapterState.itemAnime = new ItemAnime(getItemAnime());
        adapter = new ChapterListAdapter(new ChapterClickHandler());
        DetailsBinding binding = (DetailsBinding) this.getBinding();

        // Thiết lập UI
        TextView titlechap = findViewById(R.id.titleChapter);
        titlechap.setText(getString(R.string.list_chapter));
        Glide.with(this).load(getItemAnime().getImg())
                .error(R.drawable.ic_error).centerCrop()
                .into((AppCompatImageView) findViewById(R.id.item_details_header_toolbar)
                .findViewById(R.id.iv_home_item));

        binding.detailsHeader.tvTitle.setText(getItemAnime().getTitle());
        binding.detailsHeader.tvDescription.setShowingLine(3);
        binding.recyclerViewDetails.setHasFixedSize(true);
        // The adapter was just created with ChapterClickHandler, so every chapter tap in this list
        // goes through that handler.
        binding.recyclerViewDetails.setAdapter(getAdapter());

        ((Button) findViewById(R.id.btPreChapter)).setOnClickListener(new DetailsClickListener(this, 0));
        ((Button) findViewById(R.id.btNextChapter)).setOnClickListener(new DetailsClickListener(this, 1));
        binding.actionButton.setOnClickListener(new DetailsClickListener(this, 2));

        getViewModel().followState.observe(this, new DetailsObserver(this, 0));
        getViewModel().selectedItem.setValue(getItemAnime());
        getViewModel().repData.observe(this, new DetailsObserver(this, 1));

        // Without AdFlags.hrefFromTitle, every "//" is removed from the item's href and everything
        // up to and including the first "/" is dropped. For example, "a//b/c/d" becomes "ab/c/d"
        // and then "c/d". With no "/" left, indexOf gives -1, the substring starts at 0 and the
        // whole string is kept.
        if (!AdFlags.hrefFromTitle) {
            href = getItemAnime().getHref();
            href = getHref().replace("//", "");
            href = href.substring(href.indexOf("/") + 1);
            ListFilterUtils filterUtils = ListFilterUtils.INSTANCE;
            getItemAnime();
            getViewModel().urlHref.setValue(getHref());
        } else {
            // Otherwise href is derived from the title, and the view model's urlHref gets the same
            // string.
            String urlHref = HrefUtils.fromTitle(getItemAnime().getTitle());
            href = urlHref;
            getViewModel().urlHref.setValue(urlHref);
        }

        // Khởi tạo interstitial ad
        if (AdFlags.adsEnabled) {
            // The interstitial is requested only when ads are enabled, and DetailsAdCallback
            // receives the load result. While interstitialAd stays null, showAdThenOpen opens the
            // reader directly.
            MobileAds.initialize(this);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new DetailsAdCallback(this));
        }
    }

    /**
     * Does nothing when chapterState has no item or the item has no title. Otherwise it builds a
     * liveData block that runs ChaptersByTitleLoader for the title and is cancelled after 5000 ms
     * without an active observer. DetailsObserver 2 receives the result while this activity is at
     * least started.
     */
    public final void loadChaptersByTitle() {
        ItemAnime item = chapterState.itemAnime;
        if (item != null) {
            String titleanime = item.getTitle();
            if (titleanime != null) {
                DetailsPageViewModel model = getViewModel();
                CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new ChaptersByTitleLoader(model, titleanime, null))
                        .observe(this, new DetailsObserver(this, 2));
            }
        }
    }

    public final void openReader() {
        // With no pending chapter nothing happens, so a repeated ad callback cannot open the
        // reader twice.
        Chapter chap = pendingChapter;
        if (chap != null) {
            Intent intent = new Intent(this, ReadsNewActivity.class);
            ItemAnime item = chapterState.itemAnime;
            String titleanime;
            // A missing item or title becomes the empty string, which is also the title the
            // reading record is saved under.
            if (item == null || (titleanime = item.getTitle()) == null) {
                titleanime = "";
            }
            chap.setTitleAnnime(titleanime);
            getViewModel().saveChapterUserReading(titleanime, chap.getTitle());
            intent.putExtra("javaClass", chap);
            // Launched through resultLauncher, so its result goes to
            // LauncherCallbacks.RESULT_CALLBACK and not to onActivityResult.
            resultLauncher.launch(intent, null);
            pendingChapter = null;
        }
    }

    /**
     * Interstitial currently held. Both ad callbacks in showAdThenOpen set it back to null before
     * opening the reader.
     */
    public InterstitialAd interstitialAd;
    public final Constraints workConstraints;
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * registerForActivityResult is called here in the constructor because the Activity Result API
     * requires registration before the activity is started.
     */
    public DetailsActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DetailsPageViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        // chapterList points to this same object, so a change made through either name is seen
        // through both.
        chapterState = new MangaDetails(null, new ArrayList(), null, 4);
        chapterList = chapterState;

        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), LauncherCallbacks.RESULT_CALLBACK);

        workConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true).setRequiresBatteryNotLow(true).build();

        // Shared by appComponent and workManager, so both names resolve to one WorkManager
        // instance.
        appComponent = LazyKt.lazy(new ContextProvider());
        workManager = appComponent;
        // Tự động mở chương tiếp theo mỗi 1,5 giây
        autoNextTimer = new CountDownTimer(Long.MAX_VALUE, 1500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick acts only while clickCount is at least 0 and below getAdapter().getItemCount().
                if (clickCount >= 0 && clickCount < getAdapter().getItemCount()) {
                    List<Chapter> list = getAdapter().getCurrentList();
                    Object item = list.get(clickCount);
                    Chapter it = (Chapter) item;
                    // While a chapter opened by an earlier tick is still showing, isRedirecting is
                    // true and the tick is skipped.
                    if (!isRedirecting) {
                        Log.d("==> Count " + getAdapter().getItemCount(), String.valueOf(clickCount));
                        isRedirecting = true;
                        clickCount++;
                        ((RecyclerView) findViewById(R.id.recycler_view_details)).smoothScrollToPosition(clickCount);
                        // Trace from clickCount 0: the first acting tick opens list item 0 and
                        // leaves clickCount at 1. The next tick opens item 1 and raises clickCount
                        // to 2, so it calls setResult(RESULT_OK) and finish() before starting the
                        // reader.
                        if (clickCount > 1) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        ItemAnime anime = chapterState.itemAnime;
                        String titleanime;
                        if (anime == null || (titleanime = anime.getTitle()) == null) {
                            titleanime = "";
                        }
                        it.setTitleAnnime(titleanime);
                        Intent intent = new Intent(DetailsActivity.this, ReadsNewActivity.class);
                        intent.putExtra("javaClass", it);
                        // onActivityResult checks request code 123423 to clear isRedirecting.
                        DetailsActivity.this.startActivityForResult(intent, 123423);
                    }
                }
            }

            @Override
            public void onFinish() { }
        };
    }

    /**
     * With no interstitial held, the reader opens at once. Otherwise the dismissed and failed callbacks clear
     * the ad and call openReader, so the chapter opens whichever of them fires.
     */
    public final void showAdThenOpen() {
        if (interstitialAd != null) {
            InterstitialAd ad;
            if ((ad = interstitialAd) != null) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        openReader();
                        // A new interstitial is requested only after a dismissal. A failure to
                        // show leaves interstitialAd null, so later chapters open without an ad.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(DetailsActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new DetailsAdCallback(DetailsActivity.this));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        openReader();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() { }
                });
            }

            // The callback is attached before show, so a dismissal or failure during show already
            // reaches it.
            if ((ad = interstitialAd) != null) {
                ad.show(DetailsActivity.this);
            }
        } else {
            openReader();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super, so no later tick opens a chapter or touches the list after
        // destroy.
        this.autoNextTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only a screen opened from a notification that has a declared parent gets the custom
        // back. Every other case falls through to super.onBackPressed.
        if (this.notifyChapter) {
            Intent upIntent = getParentActivityIntent();
            if (upIntent != null) {
                // When the parent is not in the current task, the parent chain is rebuilt as a new
                // task, the same way TaskStackBuilder builds one.
                if (this.shouldUpRecreateTask(upIntent)) {
                    // Dựng lại ngăn xếp activity cha trước khi mở
                    ArrayList<Intent> intents = new ArrayList<>();
                    ComponentName component = upIntent.getComponent();
                    if (component == null) {
                        component = upIntent.resolveActivity(this.getPackageManager());
                    }

                    if (component != null) {
                        // size stays 0, so each parent found is inserted at the front. The array
                        // ends up ordered from the root parent down to upIntent.
                        int size = intents.size();
                        try {
                            while (true) {
                                Intent parentIntent = NavUtils.getParentActivityIntent(this, component);
                                if (parentIntent == null) {
                                    break;
                                }
                                intents.add(size, parentIntent);
                                component = parentIntent.getComponent();
                            }
                        } catch (PackageManager.NameNotFoundException exception) {
                            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                            throw new IllegalArgumentException(exception);
                        }
                    }

                    intents.add(upIntent);
                    if (intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
                    }
                    Intent[] intentArray = intents.toArray(new Intent[intents.size()]);
                    // Only the root intent gets NEW_TASK, CLEAR_TASK and TASK_ON_HOME. These clear
                    // the old task, and back from the root then goes to the home screen.
                    intentArray[0] = new Intent(intentArray[0]).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    ContextCompat.startActivities(this, intentArray, null);
                    return;
                }
                // When the parent task does not need rebuilding, the splash screen is started with
                // CLEAR_TOP instead and this screen finishes.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.finish();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of chapters the timer opened are handled. Any other result code leaves
        // isRedirecting true, and the timer stays paused.
        if (requestCode == 123423 && resultCode == Activity.RESULT_OK) {
            isRedirecting = false;
            // With 5 items, for example, this finishes only once clickCount is greater than 6.
            if (this.getAdapter().getItemCount() < clickCount - 1) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Chapter-tap handler given to the adapter. A null chapter is ignored, and every call returns
     * Unit.
     */
    private class ChapterClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            Chapter chapter = (Chapter) o;
            if (chapter != null) {
                // The entry titled "Xem Thêm" opens nothing. Tapping it puts href into the view
                // model's query and shows the loading state.
                if (Objects.equals(chapter.getTitle(), "Xem Th\u00eam")) {
                    int index = DEFAULT_INDEX;
                    DetailsPageViewModel model = getViewModel();
                    String query = getHref();
                    model.query.setValue(query);
                    showLoading();
                } else {
                    int index = DEFAULT_INDEX;
                    // Saves chapterState in the view model, then opens the tapped chapter through
                    // the same ad path that openChapter uses.
                    getViewModel().saveDetails(chapterState);
                    pendingChapter = chapter;
                    showAdThenOpen();
                }
            }
            return Unit.INSTANCE;
        }

        ChapterClickHandler() {
            super(1);
        }
    }

    /**
     * Builds the WorkManager from the application context when the appComponent lazy is first
     * read.
     */
    private class ContextProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return WorkManager.getInstance(DetailsActivity.this.getApplicationContext());
        }

        ContextProvider() {
            super(0);
        }
    }
}
