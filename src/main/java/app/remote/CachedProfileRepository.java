/*
 * Filter results come back from the cache when present. Otherwise the returned Single calls
 * filterDocs and records its result on success. getCachedOrFetch decides between the two when it
 * is called, and fetchAndCache performs the write. Whether two requests hit the same entry depends
 * on how Cache compares TypedRequest keys.
 */
package app.remote;

import api.BankApi;
import api.payload.TypedRequest;
import api.response.DocsFilterResult;
import app.api.bindings.ProfileSource;
import app.cache.Cache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

/**
 * Caches filter results in the injected Cache, keyed by the TypedRequest. The same request
 * supplies the type and params sent to filterDocs.
 */
public final class CachedProfileRepository implements ProfileSource {
    private final BankApi api;
    /**
     * Holds one DocsFilterResult per request key, written only when a filterDocs Single succeeds.
     */
    private final Cache<TypedRequest, DocsFilterResult> cache;

    public CachedProfileRepository(BankApi bankApi, Cache<TypedRequest, DocsFilterResult> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    /**
     * Turns the Function1 into the consumer doOnSuccess needs. It throws on a null function and
     * forwards the emitted value.
     */
    private static final void acceptResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api.bindings.ProfileSource
    public void clear() {
        this.cache.clear();
    }

    /**
     * The API call is built right away from the request's type and params, but the cache write
     * waits for a successful emission. A failed call stores nothing, and a re-subscription fetches
     * and overwrites.
     */
    public Single<DocsFilterResult> fetchAndCache(final TypedRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = this.api.filterDocs(request.getType(), request.getParams());
        final class CacheStore extends Lambda<Unit> implements Function1<DocsFilterResult, Unit> {
            CacheStore() {
                super(1);
            }

            /**
             * checkNotNull throws if the result is null, so nothing null is ever put. The key is
             * the captured request, not a copy built from it.
             */
            public final void store(DocsFilterResult filterResult) {
                Cache targetCache = CachedProfileRepository.this.cache;
                TypedRequest listRequest = request;
                Intrinsics.checkNotNull(filterResult);
                targetCache.put(listRequest, filterResult);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(DocsFilterResult filterResult) {
                // Exists only to satisfy Function1, returning Unit after storing.
                store(filterResult);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheStore = new CacheStore();
        Single result = source.doOnSuccess(value -> acceptResult(cacheStore, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.ProfileSource
    public Single<DocsFilterResult> getCachedOrFetch(TypedRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // A non-null entry short-circuits the API. Example: request A cached and request B not yet
        // fetched means a call with A returns Single.just at once, while a call with B goes to
        // filterDocs.
        DocsFilterResult filterResult = this.cache.get(request);
        if (filterResult != null) {
            Single cached = Single.just(filterResult);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return fetchAndCache(request);
    }
}
