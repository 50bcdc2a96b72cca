/*
 * Read-through cache for document lists keyed by DocsListRequest. getCachedOrFetch, also reached
 * through the untyped fetch, returns a stored list at once or falls back to fetchAndCache, which
 * asks BankApi.getDocsList for the request's doc type and ids and stores the list on success.
 * clear() empties the cache so the next lookup goes back to fetchAndCache.
 */
package app.remote;

import api.BankApi;
import api.payload.DocsListRequest;
import api.response.Doc;
import app.api.bindings.SessionSource;
import kotlin.Unit;
import app.cache.Cache;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

public final class CachedSessionRepository implements SessionSource {
    private final BankApi api;
    private final Cache<DocsListRequest, List<Doc>> cache;

    public CachedSessionRepository(BankApi api, Cache<DocsListRequest, List<Doc>> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Static accessor that lets the local CacheSuccess class reach the private cache field.
     */
    public static final Cache cache(CachedSessionRepository cachedSessionRepository) {
        return cachedSessionRepository.cache;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava Consumer that doOnSuccess expects.
     */
    private static final void onSuccessConsumer(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    @Override // app.api.bindings.SessionSource
    public Object fetch(Object obj) {
        // The cast throws ClassCastException for anything other than a DocsListRequest.
        return getCachedOrFetch((DocsListRequest) obj);
    }

    @Override // app.api.bindings.SessionSource
    public void clear() {
        this.cache.clear();
    }

    public Single<List<Doc>> fetchAndCache(DocsListRequest docsListRequest) {
        Intrinsics.checkNotNullParameter(docsListRequest, "request");
        Single<List<Doc>> docs = this.api.getDocsList(docsListRequest.getDocType(), docsListRequest.getDocIds());
        final class CacheSuccess extends Lambda implements Function1 {
            CacheSuccess() {
                super(1);
            }

            /**
             * Stores the list under the same request object used for the call, so a later lookup
             * with that key hits the cache.
             */
            public final void save(List list) {
                Cache target = CachedSessionRepository.cache(CachedSessionRepository.this);
                DocsListRequest key = docsListRequest;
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
        // doOnSuccess runs only on success, so a failed request leaves the cache unchanged and the
        // next call tries the API again.
        Single<List<Doc>> doOnSuccess = docs.doOnSuccess(o -> onSuccessConsumer(function1, o));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    public Single<List<Doc>> getCachedOrFetch(DocsListRequest docsListRequest) {
        Intrinsics.checkNotNullParameter(docsListRequest, "request");
        // The lookup runs when this method is called, not on subscription, so a Single created
        // before clear() still emits the old list.
        List<Doc> cached = this.cache.get(docsListRequest);
        if (cached != null) {
            Single<List<Doc>> just = Single.just(cached);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchAndCache(docsListRequest);
    }
}
