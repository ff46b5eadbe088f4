/*
 * Wires the app's object graph: a root component holds lazily built providers for the HTTP cache,
 * connectivity checks, interceptors, one OkHttpClient, the manga API, a Retrofit wrapper, the Room
 * database, the local data source and two worker factories. SwitchingProvider builds each of these
 * by integer id and reads its inputs back from the component's fields, so initialize must assign
 * every field before anything calls get. Child components form a chain: the retained component
 * creates activity components, which create fragment components. The activity's view-model factory
 * creates one view-model component per SavedStateHandle. Every view model except
 * ActivityHomeViewModel receives a fresh TasksRemoteDataSource from createCrawler, built on the
 * root's shared providers.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomDatabase;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.ViewModel;

import app.fragment.FragmentUi;
import app.fragment.MainFragment;

import app.network.CloverMangaApi;
import app.network.ConnectivityChecker;
import app.network.HeaderInterceptor;
import app.network.MangaListConverter;
import app.network.NoNetworkInterceptor;
import app.network.TasksRemoteDataSource;
import app.network.UserAgentProvider;

import cloudflare.CloudflareInterceptor;
import cloudflare.PersistentCookieJar;

import data.local.TaskDataSource;
import data.local.TaskLocalDataSourceIml;

import modules.Providers;
import modules.RetrofitWrapper;

import dagger.internal.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.room.Room;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.data.local.AppDb;
import vn.talrolor.tranhtruyen.data.local.AppDbCallback;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.GayViewModel;
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;
import vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel;

import w6.r1_2;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class AppComponentImpl extends ApplicationComponentBase {
  public final AppComponentImpl appComponentImpl = this;

  /**
   * Every Context used anywhere in this graph, including the ones handed to view models, is taken
   * from this module.
   */
  public final ApplicationContextModule contextModule;

  /**
   * These provider fields are assigned once, in initialize. SwitchingProvider reads them through
   * the component only when get is called, which is how later bindings reach earlier ones.
   */
  public y9.a_2<Cache> httpCache;

  public y9.a_2<ConnectivityChecker> connectivityChecker;

  public y9.a_2<NoNetworkInterceptor> networkStatusInterceptor;

  public y9.a_2<CloudflareInterceptor> cloudflareInterceptor;

  public y9.a_2<OkHttpClient> httpClient;

  public y9.a_2<CloverMangaApi> mangaApiClient;

  public y9.a_2<RetrofitWrapper> retrofit;

  public y9.a_2<AppDb> appDatabase;

  public y9.a_2<TaskDataSource> mangaRepository;

  public y9.a_2<Object> followSyncWorkerProvider;

  public y9.a_2<Object> notifySyncWorkerProvider;

  /**
   * The second parameter is never read. BaseApplication passes null for it.
   */
  public AppComponentImpl(
      ApplicationContextModule applicationContextModuleParam,
      FollowSyncWorkerFactory marker) {

    this.contextModule = applicationContextModuleParam;
    // This must run before the component is used, because any SwitchingProvider.get dereferences
    // these fields and would fail with a NullPointerException if they were still unset.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each singleton provider is wrapped in a double-checked holder unless it already is one.
    y9.a_2 cacheProvider = new SwitchingProvider<>(appComponentImpl, 3);
    Object uninitialized = x9.b_2.c;
    // Assigning a provider builds nothing, so the order of these lines does not matter even
    // though, for example, httpClient (id 2) pulls from httpCache, networkStatusInterceptor and
    // cloudflareInterceptor when it is first requested.
    this.httpCache = !(cacheProvider instanceof x9.b_2) ? new x9.b_2<>(cacheProvider) : cacheProvider;
    y9.a_2 connectivityProvider = new SwitchingProvider<>(appComponentImpl, 5);
    this.connectivityChecker = !(connectivityProvider instanceof x9.b_2) ? new x9.b_2<>(connectivityProvider) : connectivityProvider;
    y9.a_2 interceptorProvider = new SwitchingProvider<>(appComponentImpl, 4);
    this.networkStatusInterceptor = !(interceptorProvider instanceof x9.b_2) ? new x9.b_2<>(interceptorProvider) : interceptorProvider;
    y9.a_2 cloudflareProvider = new SwitchingProvider<>(appComponentImpl, 6);
    this.cloudflareInterceptor = !(cloudflareProvider instanceof x9.b_2) ? new x9.b_2<>(cloudflareProvider) : cloudflareProvider;
    y9.a_2 clientProvider = new SwitchingProvider<>(appComponentImpl, 2);
    this.httpClient = !(clientProvider instanceof x9.b_2) ? new x9.b_2<>(clientProvider) : clientProvider;
    y9.a_2 apiProvider = new SwitchingProvider<>(appComponentImpl, 1);
    this.mangaApiClient = !(apiProvider instanceof x9.b_2) ? new x9.b_2<>(apiProvider) : apiProvider;
    y9.a_2 retrofitProvider = new SwitchingProvider<>(appComponentImpl, 7);
    this.retrofit = !(retrofitProvider instanceof x9.b_2) ? new x9.b_2<>(retrofitProvider) : retrofitProvider;
    y9.a_2 databaseProvider = new SwitchingProvider<>(appComponentImpl, 9);
    this.appDatabase = !(databaseProvider instanceof x9.b_2) ? new x9.b_2<>(databaseProvider) : databaseProvider;
    y9.a_2 repositoryProvider = new SwitchingProvider<>(appComponentImpl, 8);
    this.mangaRepository = !(repositoryProvider instanceof x9.b_2) ? new x9.b_2<>(repositoryProvider) : repositoryProvider;
    // The two worker-factory providers are stored unwrapped, so each get returns a new factory
    // that holds a reference to this component.
    this.followSyncWorkerProvider = new SwitchingProvider<>(appComponentImpl, 0);
    this.notifySyncWorkerProvider = new SwitchingProvider<>(appComponentImpl, 10);

  }

  @Override
  public void injectDelegate(ApplicationDelegate delegate
  ) {
    injectdelegate(delegate);
  }

  /**
   * Each call builds a new HiltWorkerFactory over a fresh two-entry map and stores it in the
   * delegate's workerFactory field. Nothing else on the delegate is set.
   */
  private ApplicationDelegate injectdelegate(ApplicationDelegate instance
      ) {

    instance.workerFactory = workerFactory();

    return instance;
  }

  /**
   * Nothing here is cached: each call returns a new TasksRemoteDataSource, while the API client,
   * Retrofit wrapper and repository inside it come from the component's held providers. This
   * method is the path most view models use to reach the network and the database.
   */
  public final TasksRemoteDataSource createCrawler() {
    CloverMangaApi api = mangaApiClient.get();
    Providers providers = Providers.INSTANCE;
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    // If Dispatchers.getIO ever returned null, this throws a NullPointerException carrying the
    // message shown, instead of passing null into the data source.
    Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
    RetrofitWrapper retrofitWrapper = retrofit.get();
    Context context = v0.c_2.a(contextModule);
    TaskDataSource repository = mangaRepository.get();
    return new TasksRemoteDataSource(api, ioDispatcher, retrofitWrapper, context, repository);
  }


  /**
   * Keys are the fully qualified worker class names. The worker factory looks up a worker by the
   * class name it is asked to create, so a renamed worker class needs its key changed here too.
   */
  private Map getMapOfStringAndProviderOfObject() {
    h0_2 mapBuilder = new h0_2(2);
    ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori", followSyncWorkerProvider);
    ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori", notifySyncWorkerProvider);
    return mapBuilder.a();
  }

  private HiltWorkerFactory workerFactory() {

    return new HiltWorkerFactory(getMapOfStringAndProviderOfObject());
  }

  @Override
  public t9.b_2 retainedComponentBuilder() {
    // Each call returns a new builder, and every retained component built from one gets its own
    // lifecycle provider.
    return new ActivityRetainedBuilder(appComponentImpl, null);
  }

  /**
   * One provider class covers every root binding, and the id selects the binding: 0 follow worker
   * factory, 1 CloverMangaApi, 2 OkHttpClient, 3 Cache, 4 NoNetworkInterceptor, 5
   * ConnectivityChecker, 6 CloudflareInterceptor, 7 RetrofitWrapper, 8 TaskLocalDataSourceIml, 9
   * AppDb, 10 notify worker factory. Because the cast to T is unchecked, a mismatched id only
   * fails later, with a ClassCastException where the caller uses the value.
   */
  public static final class SwitchingProvider<T> implements y9.a_2<T> {
    public final AppComponentImpl appComponentImpl;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
      this.appComponentImpl = appComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case constructs a new object on every call. Any sharing between callers comes from
      // how initialize wraps the provider, not from this switch.
      switch (id) {
        case 0: {
          AppComponentImpl component = appComponentImpl;
          Objects.requireNonNull(component);
          return (T) new FollowSyncWorkerFactory(component);
        }
        case 1: {
          // The API client and the Retrofit wrapper (case 7) both read the same httpClient field,
          // so they send requests through one client, with its cache, cookies and interceptors.
          OkHttpClient client = appComponentImpl.httpClient.get();
          Providers providers = Providers.INSTANCE;
          r1_2.f(client, "httpClient");
          return (T) new CloverMangaApi(client);
        }
        case 2: {
          AppComponentImpl component = appComponentImpl;
          Cache cache = component.httpCache.get();
          NoNetworkInterceptor networkStatusInterceptor = component.networkStatusInterceptor.get();
          Context context = v0.c_2.a(component.contextModule);
          Providers providers = Providers.INSTANCE;
          r1_2.f(context, "context");
          // The User-Agent value is fetched once, while the client is being built, and is then
          // held by this HeaderInterceptor for the life of the client.
          HeaderInterceptor customUserAgent = new HeaderInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
          CloudflareInterceptor cloudflareInterceptor = component.cloudflareInterceptor.get();
          r1_2.f(cache, "cache");
          r1_2.f(networkStatusInterceptor, "networkStatusInterceptor");
          r1_2.f(customUserAgent, "customUserAgent");
          r1_2.f(cloudflareInterceptor, "cloudflareInterceptor");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.cache(cache);
          // The client uses the interceptor's own PersistentCookieJar instance, so cookies stored
          // by ordinary responses and those handled by CloudflareInterceptor live in one jar.
          PersistentCookieJar cookieJar = cloudflareInterceptor.cookieJar;
          r1_2.f(cookieJar, "cookieJar");
          builder.cookieJar(cookieJar);
          TimeUnit unit = TimeUnit.SECONDS;
          r1_2.f(unit, "unit");
          // All three limits are 60 seconds and each applies separately, so a slow request can
          // take longer than 60 seconds in total without failing.
          builder.connectTimeout(60L, unit);
          r1_2.f(unit, "unit");
          builder.readTimeout(60L, unit);
          r1_2.f(unit, "unit");
          builder.writeTimeout(60L, unit);
          // Interceptors are added in this order: no-network check, user agent header, Cloudflare
          // interceptor, then logging. An offline request is answered by the first one alone.
          builder.addInterceptor(networkStatusInterceptor);
          builder.addInterceptor(customUserAgent);
          builder.addInterceptor(cloudflareInterceptor);
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
          // The level is read from Providers.loggingLevel when the client is built. Because this
          // interceptor is added last, it logs requests after the earlier interceptors have set
          // headers such as the User-Agent.
          HttpLoggingInterceptor.Level level = (HttpLoggingInterceptor.Level) Providers.loggingLevel.getValue();
          r1_2.g(level, "<set-?>");
          loggingInterceptor.setLevel(level);
          builder.addInterceptor(loggingInterceptor);
          // Redirects are followed automatically, including ones that switch between HTTP and
          // HTTPS.
          builder.followRedirects(true);
          builder.followSslRedirects(true);
          return (T) builder.build();
        }
        case 3: {
          Context context = v0.c_2.a(appComponentImpl.contextModule);
          Providers providers = Providers.INSTANCE;
          r1_2.f(context, "context");
          // The response cache lives in an http-cache folder under the app's cache directory, and
          // its size limit is 10485760 bytes, that is 10 × 1024 × 1024 = 10 MiB. The system may
          // clear that directory, so cached responses are not guaranteed to survive.
          File file = new File(context.getCacheDir(), "http-cache");
          return (T) new Cache(file, 10485760L);
        }
        case 4: {
          AppComponentImpl component = appComponentImpl;
          return (T) new NoNetworkInterceptor(component.connectivityChecker.get());
        }
        case 5: {
          AppComponentImpl component = appComponentImpl;
          return (T) new ConnectivityChecker(v0.c_2.a(component.contextModule));
        }
        case 6: {
          Context context = v0.c_2.a(appComponentImpl.contextModule);
          Providers providers = Providers.INSTANCE;
          r1_2.f(context, "context");
          return (T) new CloudflareInterceptor(context);
        }
        case 7: {
          OkHttpClient client = appComponentImpl.httpClient.get();
          Providers providers = Providers.INSTANCE;
          r1_2.f(client, "httpClient");
          ArrayList converterFactories = new ArrayList<>();
          ArrayList callAdapterFactories = new ArrayList<>();
          // MangaListConverter.FACTORY is the only converter factory supplied here.
          converterFactories.add(MangaListConverter.FACTORY);
          r1_2.f(CloverMangaApi.BASE_URL, "$this$toHttpUrl");
          HttpUrl baseUrl = HttpUrl.get(CloverMangaApi.BASE_URL);
          List<String> pathSegments = baseUrl.pathSegments();
          // A base URL whose path ends in a slash yields an empty last segment: a path of /api/
          // gives the segments api and an empty string and passes, while /api gives only api and
          // throws IllegalArgumentException when the provider is first used.
          if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
          }
          // Call adapters: caller-supplied ones come first (there are none here), then one or two
          // built-ins, depending on platform.a.
          // Capacity is exact: 1 supplied converter, 1 built-in, plus 1 more when platform.a is
          // set, giving 2 or 3.
          // Converter order is a built-in converter, then MangaListConverter, then the optional
          // platform converter.
          // Both lists are wrapped as unmodifiable before they are handed over.
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
          for (Object converterFactory : converterFactories) {
            retrofitBuilder.addConverterFactory((retrofit2.Converter.Factory) converterFactory);
          }
          // The Retrofit instance is built on the shared client and the checked base URL, and is
          // handed over only inside RetrofitWrapper.
          Retrofit retrofitInstance = retrofitBuilder.build();
          return (T) new RetrofitWrapper(retrofitInstance);
        }
        case 8: {
          AppComponentImpl component = appComponentImpl;
          // The database comes from case 9 through the held appDatabase provider. The local source
          // receives three DAOs taken from that single database, plus the IO dispatcher and the
          // context.
          AppDb db = component.appDatabase.get();
          Providers providers = Providers.INSTANCE;
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
          Context context = v0.c_2.a(component.contextModule);
          r1_2.f(db, "database");
          r1_2.f(ioDispatcher, "ioDispatcher");
          r1_2.f(context, "context");
          return (T) new TaskLocalDataSourceIml(db.itemAnimeDao(), db.chapterDao(), db.imageChapterDao(), ioDispatcher, context);
        }
        case 9: {
          Context context = v0.c_2.a(appComponentImpl.contextModule);
          Providers providers = Providers.INSTANCE;
          r1_2.f(context, "context");
          AppDb.Companion companion = AppDb.Companion;
          r1_2.f(context, "context");
          // This uses double-checked locking on the static AppDb.INSTANCE, with the companion
          // object as the lock. The second read inside the lock keeps two threads from both
          // building a database, and an instance that other code has already stored in INSTANCE is
          // reused as is.
          AppDb database = AppDb.INSTANCE;
          if (database == null) {
            synchronized (companion) {
              database = AppDb.INSTANCE;
              if (database == null) {
                // The database file name is app.db. Changing this string would open a different,
                // empty database.
                RoomDatabase.Builder<AppDb> builder = Room.databaseBuilder(context, AppDb.class, "app.db");
                // When the schema version changes and no migration is supplied, Room drops and
                // recreates the tables, so the data stored in them is lost.
                builder.fallbackToDestructiveMigration();
                AppDbCallback callback = new AppDbCallback();
                builder.addCallback(callback);
                database = AppDb.INSTANCE = builder.build();
              }
            }
          }
          return (T) database;
        }
        case 10: {
          AppComponentImpl component = appComponentImpl;
          Objects.requireNonNull(component);
          return (T) new NotifySyncWorkerFactory(component);
        }
        // An id outside 0 to 10 fails immediately with an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * A child of the root component that exists once per retained scope. It hands out activity
   * builders bound to itself, through a(), and exposes its lifecycle object, through b().
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public y9.a_2 lifecycleProvider;

    public ActivityRetainedCImpl(AppComponentImpl appComponentImpl, FollowSyncWorkerFactory marker) {
      this.appComponentImpl = appComponentImpl;


      initialize(appComponentImpl);

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponentImpl appComponentImpl) {
      y9.a_2 provider = new RetainedSwitchingProvider<>(appComponentImpl, this, 0);
      Object uninitialized = x9.b_2.c;
      // The lifecycle provider is wrapped the same way the root's held providers are in
      // AppComponentImpl.initialize.
      this.lifecycleProvider = !(provider instanceof x9.b_2) ? new x9.b_2<>(provider) : provider;
    }

    @Override
    public t9.a_2 a() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle b() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * This provider has only one binding: it ignores all of its constructor arguments, and each
     * get asks ActivityRetainedComponentManager_Lifecycle_Factory for a new lifecycle.
     */
    public static final class RetainedSwitchingProvider<T> implements y9.a_2<T> {
      public RetainedSwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Each instance is bound to one SavedStateHandle, and every view model that takes a handle
   * receives this one. The providers are stored unwrapped, so each get constructs a new view
   * model.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final SavedStateHandle savedStateHandle;

    public y9.a_2<ActivityHomeViewModel> activityHomeViewModelProvider;

    public y9.a_2<ActivityReatedViewModel> activityReatedViewModelProvider;

    public y9.a_2<ChapterViewModel> chapterViewModelProvider;

    public y9.a_2<ChinaPageViewModel> chinaPageViewModelProvider;

    public y9.a_2<CrawlerViewModel> crawlerViewModelProvider;

    public y9.a_2<DetailsPageViewModel> detailsPageViewModelProvider;

    public y9.a_2<GayViewModel> gayViewModelProvider;

    public y9.a_2<HomePageViewModel> homePageViewModelProvider;

    public y9.a_2<ListStoriesViewModel> listStoriesViewModelProvider;

    public y9.a_2<ReadsNewPageViewModel> readsNewPageViewModelProvider;

    public y9.a_2<SearchViewModel> searchViewModelProvider;

    public y9.a_2<TypeAnimeViewModel> typeAnimeViewModelProvider;

    public ViewModelCImpl(
        AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle,
        FollowSyncWorkerFactory marker) {

      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;

      // The ids 0 to 11 set here must match the cases in ViewModelSwitchingProvider.get, and the
      // providers must line up with the names used in a().
      this.activityHomeViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 0);

      this.activityReatedViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 1);

      this.chapterViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 2);

      this.chinaPageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 3);

      this.crawlerViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 4);

      this.detailsPageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 5);

      this.gayViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 6);

      this.homePageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 7);

      this.listStoriesViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 8);

      this.readsNewPageViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 9);

      this.searchViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 10);

      this.typeAnimeViewModelProvider = new ViewModelSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, this, 11);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, y9.a_2<ViewModel>> a() {
      // The map holds exactly 12 entries, keyed by fully qualified view-model class names. These
      // keys must match the names that ActivityCImpl.a() passes to the factory, or a view model
      // listed there has no provider here.
      h0_2 mapBuilder = new h0_2(12);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel", activityHomeViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel", activityReatedViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel", chapterViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel", chinaPageViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel", crawlerViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel", detailsPageViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.GayViewModel", gayViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel", homePageViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel", listStoriesViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel", readsNewPageViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.SearchViewModel", searchViewModelProvider);
      ((Map) mapBuilder.a).put("vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel", typeAnimeViewModelProvider);
      return mapBuilder.a();
    }

    /**
     * Only the view-model component and the id are kept. The root component is reached through
     * viewModelCImpl.appComponentImpl.
     */
    public static final class ViewModelSwitchingProvider<T> implements y9.a_2<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public ViewModelSwitchingProvider(
          AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl,
          int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {

          case 0:
            // Case 0 is the only view model that does not call createCrawler: it takes just the
            // shared ConnectivityChecker.
            return (T) new ActivityHomeViewModel(
                viewModelCImpl.appComponentImpl.connectivityChecker.get());

          case 1:
            // Each case that calls createCrawler gets its own new TasksRemoteDataSource, so two
            // view models never hold the same one.
            return (T) new ActivityReatedViewModel(
                viewModelCImpl.appComponentImpl.createCrawler());

          case 2:
            return (T) new ChapterViewModel(
                viewModelCImpl.appComponentImpl.createCrawler());

          case 3:
            return (T) new ChinaPageViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          case 4:
            return (T) new CrawlerViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle,
                v0.c_2.a(viewModelCImpl.appComponentImpl.contextModule));

          case 5:
            return (T) new DetailsPageViewModel(
                v0.c_2.a(viewModelCImpl.appComponentImpl.contextModule),
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          case 6:
            return (T) new GayViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle,
                v0.c_2.a(viewModelCImpl.appComponentImpl.contextModule));

          case 7:
            return (T) new HomePageViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          case 8:
            return (T) new ListStoriesViewModel(
                viewModelCImpl.appComponentImpl.createCrawler());

          case 9:
            return (T) new ReadsNewPageViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          case 10:
            return (T) new SearchViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          case 11:
            return (T) new TypeAnimeViewModel(
                viewModelCImpl.appComponentImpl.createCrawler(),
                viewModelCImpl.savedStateHandle);

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Exists once per activity and is linked to its retained component. It provides the view-model
   * factory, through a(), and a fragment builder, through j().
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory a() {
      // The Application is derived from the root's context module. If none is found,
      // requireNonNull throws a NullPointerException with the message shown.
      Application application = Contexts.getApplication(v0.c_2.a(appComponentImpl.contextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

      ArrayList<String> viewModels = new ArrayList<>(12);
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.GayViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.SearchViewModel");
      viewModels.add("vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel");

      // The factory pairs the 12 names with a builder bound to this retained component, so each
      // SavedStateHandle it is handed gets its own ViewModelCImpl. Each call to a() creates a new
      // list, set and builder.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl, null);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, createSetOfStringFromList(viewModels), viewModelCBuilder);
    }

    /**
     * Three cases: an empty list gives emptySet(), one name gives singleton(), and anything larger
     * is copied into a HashSet and wrapped as unmodifiable, which drops duplicates. The 12 names
     * from a() take the third branch, and every result is read-only.
     */
    private static Set<String> createSetOfStringFromList(List<String> strings) {
      if (strings.isEmpty()) {
        return Collections.emptySet();
      }
      if (strings.size() == 1) {
        return Collections.singleton(strings.get(0));
      }
      return Collections.unmodifiableSet(new HashSet<>(strings));
    }

    /**
     * All eight activity inject methods have empty bodies, so calling them assigns nothing on the
     * activity.
     */
    @Override
    public void injectCrawRecycleView(ActivityCrawRecycleView activity) {
    }

    @Override
    public void injectNotifyActivity(NotifyActivity activity) {
    }

    @Override
    public void injectDetailsActivity(DetailsActivity activity) {
    }

    @Override
    public void injectReadsNewActivity(ReadsNewActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectAnimeReatedActivity(AnimeReatedActivity activity) {
    }

    @Override
    public void injectListStoriesActivity(ListStoriesActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public t9.c_2 j() {
      // The fragment builder carries this activity component, which is how fragments reach the
      // same view-model factory.
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, null);
    }
  }

  /**
   * Keeps only its activity component and forwards to it, so a fragment sees the same 12
   * view-model names, with a new factory object on each call to a().
   */
  public static final class FragmentCImpl extends FragmentC {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory a() {
      return activityCImpl.a();
    }

    /**
     * Both fragment inject methods have empty bodies and assign nothing.
     */
    @Override
    public void injectMainFragment(MainFragment fragment) {
    }

    @Override
    public void injectFragmentUi(FragmentUi fragment) {
    }
  }

  /**
   * savedStateHandle must be called before build. A null handle throws a NullPointerException from
   * checkNotNull, and building without one throws an IllegalStateException. Each build creates a
   * new ViewModelCImpl from whichever handle was set last.
   */
  public static final class ViewModelCBuilder implements t9.d_2 {
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, FollowSyncWorkerFactory marker) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, null);
    }
  }

  /**
   * fragment must be called before build, with the same null and missing-value checks as the
   * view-model builder. Each build creates a new FragmentCImpl.
   */
  public static final class FragmentCBuilder implements t9.c_2 {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FollowSyncWorkerFactory marker) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * activity must be called before build. A null activity or a missing one fails in the same way
   * as in the other builders.
   */
  public static final class ActivityCBuilder implements t9.a_2 {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, FollowSyncWorkerFactory marker) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no inputs: each build creates an independent retained component on the shared root.
   */
  public static final class ActivityRetainedBuilder implements t9.b_2 {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedBuilder(
        AppComponentImpl appComponentImpl, FollowSyncWorkerFactory marker) {

      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(appComponentImpl, null);
    }

  }
}
