/*
 * Fetches construction-doc lists through a read-through cache. On a cache hit the stored list
 * comes back wrapped in Single.just and no request is sent. On a miss the returned Single calls
 * getConstructionDocLists and stores the list under the request once it succeeds. That API call
 * takes no arguments, so different requests each fetch the same list and store it under their own
 * key.
 */
package app.remote;

import api.BankApi;
import api.payload.ConstructorDocsPayload;
import api.response.DocListItem;
import app.api.bindings.ListSource;
import app.cache.Cache;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

/**
 * Keeps doc lists in the injected Cache, keyed by the ConstructorDocsPayload request. clear() empties it,
 * so the next getCachedOrFetch goes to the API again.
 */
public final class CachedListRepository implements ListSource {
    private final BankApi api;
    /**
     * Filled only from fetchAndCache's success path; reads happen in getCachedOrFetch.
     */
    private final Cache<ConstructorDocsPayload, List<DocListItem>> cache;

    public CachedListRepository(BankApi bankApi, Cache<ConstructorDocsPayload, List<DocListItem>> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    /**
     * Bridges the stored Kotlin function into the RxJava callback. A null function throws, and the
     * emitted value is passed to it unchanged.
     */
    private static final void acceptResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api.bindings.ListSource
    public void clear() {
        this.cache.clear();
    }

    /**
     * Building the Single does not hit the cache. The put happens only when a subscriber receives
     * a success, so an API error leaves the cache as it was. Subscribing twice fetches twice, and
     * the second result replaces the first under the same key.
     */
    public Single<List<DocListItem>> fetchAndCache(final ConstructorDocsPayload request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = this.api.getConstructionDocLists();
        final class CacheStore extends Lambda<Unit> implements Function1<List<? extends DocListItem>, Unit> {
            CacheStore() {
                super(1);
            }

            /**
             * The request is captured from the enclosing call and used as the key. checkNotNull
             * throws before the put if the list is null.
             */
            public final void store(List<DocListItem> list) {
                Cache targetCache = CachedListRepository.this.cache;
                ConstructorDocsPayload listRequest = request;
                Intrinsics.checkNotNull(list);
                targetCache.put(listRequest, list);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(List<? extends DocListItem> list) {
                // The raw cast narrows the wildcard list type for store; the Unit return only
                // satisfies Function1.
                store((List) list);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheStore = new CacheStore();
        Single result = source.doOnSuccess(value -> acceptResult(cacheStore, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.ListSource
    public Single<List<DocListItem>> getCachedOrFetch(ConstructorDocsPayload request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The cache is checked at call time. Example: a first call misses and returns the fetch
        // Single; once that succeeds, a second call with the same request gets Single.just of the
        // stored list.
        List<DocListItem> list = this.cache.get(request);
        if (list != null) {
            Single cached = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return fetchAndCache(request);
    }
}
