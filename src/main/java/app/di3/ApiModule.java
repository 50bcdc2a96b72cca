/*
 * Builds the app's remote-access objects from a BankApi or an EnvironmentApi, with one provide
 * method per binding interface. Each method first rejects a null api and then builds a new object.
 * For the caching kinds, the method also appends the new instance to registrations before
 * returning it. The factory classes in this package call these methods through their static
 * provide helpers each time their get() runs. Nothing here memoizes, so every call makes a new
 * object, and each call to a registering method also adds one list entry.
 */
package app.di3;

import api.BankApi;
import api.EnvironmentApi;
import app.api.bindings.AccountRepository;
import app.api.bindings.BalanceRepository;
import app.api.bindings.CacheSource;
import app.api.bindings.CompletableSource;
import app.api.bindings.CompositeBinding;
import app.api.bindings.CompositeBindingAlt;
import app.api.bindings.CountBinding;
import app.api.bindings.CourseProvider;
import app.api.bindings.DateRangeProvider;
import app.api.bindings.DateRangeRepository;
import app.api.bindings.DescriptionForwarder;
import app.api.bindings.DetailRepository;
import app.api.bindings.DeviceRepository;
import app.api.bindings.DismissBinding;
import app.api.bindings.EntrySource;
import app.api.bindings.ExecuteBinding;
import app.api.bindings.GetClientInvestmentListUseCase;
import app.api.bindings.HeaderProvider;
import app.api.bindings.ItemRepository;
import app.api.bindings.ItemRequest;
import app.api.bindings.JsonBody;
import app.api.bindings.ListGateway;
import app.api.bindings.ListLoader;
import app.api.bindings.ListProvider;
import app.api.bindings.MapSource;
import app.api.bindings.MapSource2;
import app.api.bindings.MappingRepository;
import app.api.bindings.PageService;
import app.api.bindings.PeriodInteractor;
import app.api.bindings.PreferenceRepository;
import app.api.bindings.ProfileAccessor;
import app.api.bindings.ProfileEditor;
import app.api.bindings.ProfileSource;
import app.api.bindings.RecordSource;
import app.api.bindings.ScheduleProvider;
import app.api.bindings.SessionCacheSource;
import app.api.bindings.SessionService;
import app.api.bindings.SessionSource;
import app.api.bindings.SettingsProvider;
import app.api.bindings.SettingsRepository;
import app.api.bindings.SignedUpload;
import app.api.bindings.StatusBinding;
import app.remote.StatusRepository;
import app.api.bindings.StringRepository;
import app.api.bindings.SubscriptionRemoval;
import app.api.bindings.SyncSource;
import app.api.bindings.TokenProvider;
import app.api.bindings.TotalBinding;
import app.api.bindings.TripleRepository;
import app.api.bindings.UserProvider;
import app.cache.Clearable;
import app.memcache.MemoryCache;
import app.remote.ApiDateRangeRepository;
import app.remote.ApiDescriptionForwarder;
import app.remote.ApiDeviceRepository;
import app.remote.ApiListMappingRepository;
import app.remote.ApiListRepository;
import app.remote.ApiStringRepository;
import app.remote.ApiTripleRepository;
import app.remote.BalanceService;
import app.remote.CachedAccountRepository;
import app.remote.CachedDetailRepository;
import app.remote.CachedListRepository;
import app.remote.CachedItemRepository;
import app.remote.CachedItemSource;
import app.remote.CachedListGateway;
import app.remote.CachedListSource;
import app.remote.CachedMapRepository;
import app.remote.CachedObjectGateway;
import app.remote.CachedPageService;
import app.remote.CachedProfileRepository;
import app.remote.CachedDataSource;
import app.remote.CachedRepository;
import app.remote.CachedSessionRepository;
import app.remote.CachedSessionService;
import app.remote.CachedSettingsRepository;
import app.remote.CachingSource;
import app.remote.CompletableFetcher;
import app.remote.CountRepository;
import app.remote.CourseRepository;
import app.remote.DateRangeSource;
import app.remote.DeleteRepository;
import app.remote.HeaderFetcher;
import app.remote.ItemRequestGateway;
import app.remote.JsonBodyGateway;
import app.remote.ListSource;
import app.remote.MapCache;
import app.remote.PreferenceService;
import app.remote.ProfileEditService;
import app.remote.ProfileProvider2;
import app.remote.ProfileRepository;
import app.remote.PublicApiCache;
import app.remote.ReceiptGateway;
import app.remote.ScheduleDataSource;
import app.remote.SessionCache;
import app.remote.SettingsService;
import app.remote.SignedUploadGateway;
import app.remote.SubscriptionRemover;
import app.remote.TokenGateway;
import app.remote.UnreadCountProvider;
import app.remote.UserRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is registrations. One ApiModule instance must therefore be shared by every
 * factory for getRegisteredApis to see all cached objects, because a second ApiModule would keep
 * its own separate list.
 */
public final class ApiModule {
    // Instances holding cached data, exposed so they can be cleared together
    private final List<Clearable> registrations = new ArrayList<>();

    /**
     * This is the caching pattern shared by every registering method. A CachedPageService gets the
     * api and its own new MemoryCache, is added to registrations, and is returned typed as
     * PageService. Calling this twice gives two services with two separate caches, both
     * registered.
     */
    public final PageService provideAuthApi(BankApi api) {
        // The check runs before anything is constructed, so a null api throws here and leaves
        // registrations unchanged.
        Intrinsics.checkNotNullParameter(api, "api");
        // A new MemoryCache on each call means no two instances share cached entries.
        CachedPageService instance = new CachedPageService(api, new MemoryCache<>());
        // Registering before returning means any instance a caller has received is already
        // reachable through getRegisteredApis.
        registrations.add(instance);
        return instance;
    }

    public final CacheSource provideZoneApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachingSource instance = new CachingSource(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    /**
     * This is the non-caching pattern: the wrapper gets only the api, is not registered, and so
     * cannot be reached through getRegisteredApis.
     */
    public final TokenProvider provideTransferApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new TokenGateway(api);
    }

    public final StatusBinding provideNotificationApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ProfileProvider2(api);
    }

    /**
     * This method takes an EnvironmentApi instead of a BankApi, so its factory needs a different
     * upstream provider; the result is not registered.
     */
    public final UserProvider provideSessionApi(EnvironmentApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new UserRepository(api);
    }

    public final CompletableSource provideLogApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new CompletableFetcher(api);
    }

    public final ProfileEditor provideHistoryApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ProfileEditService(api);
    }

    public final TotalBinding provideMessageApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new UnreadCountProvider(api);
    }

    public final ProfileAccessor provideProfileApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ProfileRepository(api);
    }

    public final ScheduleProvider provideOrderApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ScheduleDataSource(api);
    }

    public final DescriptionForwarder provideAccountApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiDescriptionForwarder(api);
    }

    public final DateRangeRepository provideFileApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiDateRangeRepository(api);
    }

    public final CountBinding provideTokenApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new CountRepository(api);
    }

    public final SessionSource provideTaskApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedSessionRepository instance = new CachedSessionRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final ListProvider provideMediaApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ListSource(api);
    }

    public final PreferenceRepository provideInboxApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new PreferenceService(api);
    }

    /**
     * BalanceRepositoryProvider reaches this method; each of its get() calls yields a new,
     * unregistered BalanceService.
     */
    public final BalanceRepository provideRegistryApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new BalanceService(api);
    }

    public final SignedUpload provideSignedUploadApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SignedUploadGateway(api);
    }

    public final JsonBody provideArchiveApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new JsonBodyGateway(api);
    }

    public final SubscriptionRemoval provideScheduleApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SubscriptionRemover(api);
    }

    public final SessionCacheSource provideNodeApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // The same SessionCache object is returned as SessionCacheSource and stored in the list as
        // Clearable; SessionCacheSourceProvider calls this on every get().
        SessionCache instance = new SessionCache(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final TripleRepository provideCatalogApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiTripleRepository(api);
    }

    public final ListGateway provideLayoutApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListGateway instance = new CachedListGateway(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final ExecuteBinding provideMetricsApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ReceiptGateway(api);
    }

    /**
     * SessionServiceProvider calls this, so each of its get() calls registers another
     * CachedSessionService with its own cache.
     */
    public final SessionService provideQueueApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedSessionService instance = new CachedSessionService(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    /**
     * ItemRepositoryProvider calls this, so each of its get() calls adds another
     * CachedItemRepository to registrations.
     */
    public final ItemRepository provideContactApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedItemRepository instance = new CachedItemRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    /**
     * DeviceRepositoryProvider reaches this method; the ApiDeviceRepository is not registered, so
     * repeated calls leave the list unchanged.
     */
    public final DeviceRepository provideBillingApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiDeviceRepository(api);
    }

    /**
     * MapSource2Provider calls this, and every call registers a separate MapCache with a separate
     * MemoryCache.
     */
    public final MapSource2 provideChannelApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        MapCache instance = new MapCache(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final SyncSource provideSyncApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedItemSource instance = new CachedItemSource(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final MapSource provideUserApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedMapRepository instance = new CachedMapRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final CompositeBinding provideJournalApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedObjectGateway instance = new CachedObjectGateway(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final ListLoader provideSettingsApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListSource instance = new CachedListSource(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final DetailRepository provideEventApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDetailRepository instance = new CachedDetailRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final MappingRepository provideXmlApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiListMappingRepository(api);
    }

    public final CompositeBindingAlt provideKeyApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedRepository instance = new CachedRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final ProfileSource provideGroupApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedProfileRepository instance = new CachedProfileRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final AccountRepository provideHashApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedAccountRepository instance = new CachedAccountRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final StringRepository provideRouteApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiStringRepository(api);
    }

    public final HeaderProvider provideVaultApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new HeaderFetcher(api);
    }

    public final CourseProvider providePaymentApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new CourseRepository(api);
    }

    public final DateRangeProvider provideNoteApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new DateRangeSource(api);
    }

    public final SettingsProvider provideReportApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new SettingsService(api);
    }

    public final ItemRequest provideSearchApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ItemRequestGateway(api);
    }

    public final GetClientInvestmentListUseCase provideDocumentApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new ApiListRepository(api);
    }

    public final SettingsRepository provideLinkApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedSettingsRepository instance = new CachedSettingsRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final RecordSource provideRecordApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedDataSource instance = new CachedDataSource(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }

    public final DismissBinding provideStatusApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new DeleteRepository(api);
    }

    /**
     * Unlike the other registering methods, this one builds PublicApiCache from an EnvironmentApi
     * and passes it no MemoryCache, yet still adds it to registrations as a Clearable.
     */
    public final PeriodInteractor provideWalletApi(EnvironmentApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        PublicApiCache instance = new PublicApiCache(api);
        registrations.add(instance);
        return instance;
    }

    /**
     * StatusRepository comes from app.remote rather than the bindings package. The concrete class
     * itself is the return type, and it is not registered.
     */
    public final StatusRepository provideProgramApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return new StatusRepository(api);
    }

    /**
     * Returns the live field, not a copy. Entries added by later provide calls appear in a list
     * that was already handed out, and any change a caller makes to the returned list changes this
     * module's list. An empty list means no registering method has run yet.
     */
    public final List<Clearable> getRegisteredApis() {
        return registrations;
    }

    /**
     * This method sits after getRegisteredApis but registers the same way, so its
     * CachedListRepository appears in the returned list once this method has run.
     */
    public final EntrySource provideEntryApi(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        CachedListRepository instance = new CachedListRepository(api, new MemoryCache<>());
        registrations.add(instance);
        return instance;
    }
}
