/*
 * Home screen fragment with a grid of manga items and a horizontal list of type filters.
 * onViewCreated wires a NewChapterAdapter with a load-state footer and a three-span grid in which
 * some items fill the whole row. AdFlags.enabled chooses the path. When it is on, the fragment
 * shows genre filters, observes paged dataHome and sets the first query. When it is off, it shows
 * a single filter and observes homeItems. The ViewModel is created lazily in the fragment's own
 * store. Filter clicks either change the query or open a related screen, and item clicks open the
 * detail screen.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.work.NetworkType;

import app.anime.model.DetailItem;
import app.anime.model.ItemAnime;
import app.anime.model.ParcelableModel;
import app.flow.FooterLoadStateListener;
import app.listing.LoadStateFooterAdapter;
import app.listing.NewChapterAdapter;
import app.listing.TypeFilterAdapter;
import app.manga.ui.AdFlags;
import app.manga.ui.LoadingObserver;
import app.ui.binding.MainBinding;

import checks.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import en.manga.comics.guncelmanga.R;

import java.util.ArrayList;
import java.util.Objects;

import support.Util;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel;

import work.WorkConstraints;

import workmanager.WorkManagers;

public final class MainFragment extends HiltBindingFragment implements Refreshable {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Filter entries, rebuilt on every onViewCreated and handed to typeAdapter.
     */
    public ArrayList<DetailItem> typeDataSource;
    /**
     * Resolved on first getValue, in this fragment's ViewModelStore, using the Hilt-wrapped
     * default factory.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * May yield null if first read when the fragment has no context.
     */
    public final kotlin.Lazy workManagerLazy;
    public TypeFilterAdapter typeAdapter;

    public MainFragment() {
        super();
        // FragmentProvider and ViewModelStoreProducer supply this fragment's store. The factory
        // lambda defers getDefaultViewModelProviderFactory until the ViewModel is first needed.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomePageViewModel.class), new ViewModelStoreProducer(new FragmentProvider(this)), () -> getDefaultViewModelProviderFactory());
        WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();
        constraintsBuilder.networkType = NetworkType.CONNECTED;
        constraintsBuilder.hasRequirement = true;
        new WorkConstraints(constraintsBuilder);
        workManagerLazy = kotlin.LazyKt.lazy(new MainFragment.WorkManagerProvider());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParam(view, "view");
        // Each item click goes to AnimeClicked.
        final NewChapterAdapter adapter = new NewChapterAdapter(new AnimeClicked());
        typeAdapter = new TypeFilterAdapter(new TypeSelected());
        // When the flag is on there are 19 genre entries; only the first is selected, and it
        // shares its key with the second. When the flag is off there is one selected Drama entry
        // whose key is null, so clicking it does nothing.
        typeDataSource = AdFlags.enabled ? Util.listOf(new DetailItem[]{new DetailItem("YENİ CİCİLER", true, "manga-genre/aksiyon/page/"), new DetailItem("Aksiyon", false, "manga-genre/aksiyon/page/"), new DetailItem("Drama", false, "manga-genre/drama/page/"), new DetailItem("Romantizm", false, "manga-genre/romantizm/page/"), new DetailItem("dogaustu", false, "manga-genre/dogaustu-gucler/page/"), new DetailItem("komedi", false, "manga-genre/komedi/page/"), new DetailItem("Harem", false, "manga-genre/harem/page/"), new DetailItem("Fantastik", false, "manga-genre/fantastik/page/"), new DetailItem("Tarihi", false, "manga-genre/tarihi/page/"), new DetailItem("Macera", false, "manga-genre/macera/page/"), new DetailItem("Okul-hayati", false, "manga-genre/okul-hayati/page/"), new DetailItem("Bilim-kurgu", false, "manga-genre/bilim-kurgu/page/"), new DetailItem("Hayatta-kalma", false, "manga-genre/hayatta-kalma/page/"), new DetailItem("Psikolojik", false, "manga-genre/psikolojik/page/"), new DetailItem("Shounen", false, "manga-genre/shounen/page/"), new DetailItem("Shoujo", false, "manga-genre/shoujo/page/"), new DetailItem("Manhua", false, "manga-genre/manhua/page/"), new DetailItem("manhwa", false, "manga-genre/manhwa/page/"), new DetailItem("webtoon", false, "manga-genre/webtoon/page/")}) : Util.listOf(new DetailItem[]{new DetailItem("Drama", true, null, 4)});
        runtime.BoolRef lastPosition = new runtime.BoolRef();
        // Defaults to false when the preference has never been written, so the first run shows
        // loading until a load completes.
        lastPosition.value = MainFragment.this.requireContext().getSharedPreferences("isFirstOpen", 0).getBoolean("isFirstOpen", false);
        adapter.addLoadStateListener(new LoadStateListener(adapter, this, lastPosition));
        // Non-null because onCreateView inflated it before this callback runs.
        MainBinding mainBinding = (MainBinding) this.binding;
        Checks.checkNotNull(mainBinding);
        mainBinding.rvItems.setHasFixedSize(true);
        RecyclerView rv = mainBinding.rvItems;
        // The footer's retry callback does nothing. FooterLoadStateListener keeps the footer's
        // state in line with the item adapter.
        LoadStateFooterAdapter footerNewChapterAdapter = new LoadStateFooterAdapter(EmptyCallback.INSTANCE);
        adapter.addLoadStateListener(new FooterLoadStateListener(footerNewChapterAdapter));
        // ConcatAdapter places the footer after all items in the same RecyclerView.
        rv.setAdapter(new ConcatAdapter(adapter, footerNewChapterAdapter));
        mainBinding.rvTypes.setAdapter(this.typeAdapter);
        mainBinding.rvTypes.setHasFixedSize(true);
        this.typeAdapter.dataSource = this.typeDataSource;
        // A span count of 3 fits three normal items in a row. ChapterSpanLookup gives full-width
        // items all 3 spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        ChapterSpanLookup spanSizeLookup = new ChapterSpanLookup(adapter);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        RecyclerView rvItems = mainBinding.rvItems;
        rvItems.setLayoutManager(gridLayoutManager);
        if (AdFlags.enabled) {
            // Observed with the view lifecycle owner, so the observer stops when the view is
            // destroyed.
            getViewModel().dataHome.observe(this.getViewLifecycleOwner(), new NewChapterObserver(this, adapter));
            HomePageViewModel viewModel = getViewModel();
            Objects.requireNonNull(viewModel);
            // Sets the initial query; typed filters later replace it through TypeSelected.
            viewModel.queryLiveData.setValue("page/");
        } else {
            // When the flag is off, the non-paged homeItems feed the adapter through
            // LoadingObserver.
            getViewModel().homeItems.observe(this.getViewLifecycleOwner(), new LoadingObserver(this, adapter));
        }

    }

    @Override
    public void refresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * The first call creates the ViewModel. It needs an attached fragment, because the store and
     * the factory come from it.
     */
    public final HomePageViewModel getViewModel() {
        return (HomePageViewModel) viewModelLazy.getValue();
    }

    private final class WorkManagerProvider extends runtime.Closure implements Function0 {
        WorkManagerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Returns null when the fragment is not attached or has no application context.
            Context context = MainFragment.this.getContext();

            if (context != null) {
                Context applicationContext = context.getApplicationContext();

                if (applicationContext != null) {
                    return WorkManagers.getInstance(applicationContext);
                }
            }
            return null;
        }
    }

    private final class TypeSelected extends runtime.Closure implements Function1 {
        TypeSelected() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            DetailItem detailItem = (DetailItem) item;
            // A null item or a null key leaves everything unchanged.
            if (detailItem != null) {
                String data = detailItem.key;

                if (data != null) {
                    MainFragment fragment = MainFragment.this;
                    MainBinding mainBinding = (MainBinding) fragment.binding;
                    Checks.checkNotNull(mainBinding);

                    // A blank key opens AnimeReatedActivity with javaClass set to 1 instead of
                    // changing the query.
                    if (text.Strs.blank(data)) {
                        Intent intent = new Intent(fragment.getActivity(), AnimeReatedActivity.class);
                        intent.putExtra("javaClass", 1);
                        fragment.startActivity(intent);
                    } else {
                        HomePageViewModel viewModel = fragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        // Any non-blank key, such as a genre path, becomes the new query value.
                        viewModel.queryLiveData.setValue(data);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class AnimeClicked extends runtime.Closure implements Function1 {
        AnimeClicked() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            ParcelableModel itemAnime = (ParcelableModel) item;
            if (itemAnime != null) {
                Fragment fragment = MainFragment.this;
                // Only ItemAnime clicks in a MainActivity host open details; other models or hosts
                // are ignored.
                if (itemAnime instanceof ItemAnime) {
                    FragmentActivity host = fragment.getActivity();
                    MainActivity mainActivity = null;
                    if (host instanceof MainActivity) {
                        mainActivity = (MainActivity) host;
                    }
                    if (mainActivity != null) {
                        ItemAnime itemAnime2 = (ItemAnime) itemAnime;
                        Checks.checkParam(itemAnime2, "itemAnime");
                        Intent intent = new Intent(mainActivity, DetailsActivity.class);
                        // The whole item is sent as the javaClass extra, so it must be storable in
                        // an Intent.
                        intent.putExtra("javaClass", itemAnime2);
                        mainActivity.startActivity(intent);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
