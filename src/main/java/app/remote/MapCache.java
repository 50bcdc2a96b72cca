/*
 * Read-through cache for construction document lists keyed by ConstructionDocsRequest.
 * getCachedOrFetch, also reached through the untyped fetch, returns a stored list immediately or
 * calls fetchAndCache, which loads BankApi.getConstructionDocs and stores the list on success;
 * clear() drops every entry.
 */
package app.remote;

import api.BankApi;
import api.payload.ConstructionDocsRequest;
import api.response.ConstructionDoc;
import app.api.bindings.MapSource2;
import kotlin.Unit;
import app.cache.Cache;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

public final class MapCache implements MapSource2 {
    private final BankApi api;
    private final Cache<ConstructionDocsRequest, List<ConstructionDoc>> cache;

    public MapCache(BankApi api, Cache<ConstructionDocsRequest, List<ConstructionDoc>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Static accessor so the local CacheSuccess class can reach the private cache.
     */
    public static final Cache cache(MapCache mapCache) {
        return mapCache.cache;
    }

    private static final void onSuccessConsumer(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    @Override // app.api.bindings.MapSource2
    public Single fetch(Object obj) {
        // The cast is unchecked, so any other argument type throws ClassCastException.
        return getCachedOrFetch((ConstructionDocsRequest) obj);
    }

    @Override // app.api.bindings.MapSource2
    public void clear() {
        this.cache.clear();
    }

    public Single<List<ConstructionDoc>> fetchAndCache(ConstructionDocsRequest constructionDocsRequest) {
        Intrinsics.checkNotNullParameter(constructionDocsRequest, "request");
        // The request is not passed to the API, so it only acts as the cache key; two different
        // requests each fetch and store their own copy under their own key.
        Single<List<ConstructionDoc>> constructionDocs = this.api.getConstructionDocs();
        final class CacheSuccess extends Lambda implements Function1 {
            CacheSuccess() {
                super(1);
            }

            public final void save(List list) {
                Cache target = MapCache.cache(MapCache.this);
                ConstructionDocsRequest key = constructionDocsRequest;
                Intrinsics.checkNotNull(list);
                target.put(key, list);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                save((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new CacheSuccess();
        // Runs only on success, so an error leaves nothing stored for this key and the next call
        // tries the API again.
        Single<List<ConstructionDoc>> doOnSuccess = constructionDocs.doOnSuccess(o -> onSuccessConsumer(function1, o));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    public Single<List<ConstructionDoc>> getCachedOrFetch(ConstructionDocsRequest constructionDocsRequest) {
        Intrinsics.checkNotNullParameter(constructionDocsRequest, "request");
        // Checked at call time rather than at subscription, so a Single created before clear()
        // still emits the old list.
        List<ConstructionDoc> cached = this.cache.get(constructionDocsRequest);
        if (cached != null) {
            Single<List<ConstructionDoc>> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchAndCache(constructionDocsRequest);
    }
}
