/*
 * Serves menu lists with a read-through cache. getCachedOrFetch looks the request up in the
 * injected Cache and, on a hit, returns the stored list at once. On a miss, fetchAndCache builds a
 * getWebliteMenu Single that writes its result under the request on success. clear empties the
 * Cache, so later lookups fetch again. getWebliteMenu takes no arguments, so the request serves
 * only as the cache key.
 */
package app.remote;

import api.BankApi;
import api.payload.MenuRequest;
import api.response.MenuItem2;
import app.api.bindings.MenuSource;
import app.cache.Cache;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

public final class CachedDetailRepository implements MenuSource {
    private final BankApi api;
    /**
     * Shared by every call on this instance. Entries appear only after a fetch Single is
     * subscribed and succeeds.
     */
    private final Cache<MenuRequest, List<MenuItem2>> cache;

    public CachedDetailRepository(BankApi bankApi, Cache<MenuRequest, List<MenuItem2>> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    /**
     * Adapts the Kotlin function to the RxJava doOnSuccess callback. It throws if the function is
     * null, then passes the emitted value through.
     */
    private static final void acceptResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api.bindings.MenuSource
    public void clear() {
        this.cache.clear();
    }

    /**
     * Nothing is stored when this returns. The put runs inside doOnSuccess, so an error stores
     * nothing, and each new subscription fetches again and overwrites the entry for this request.
     */
    public Single<List<MenuItem2>> fetchAndCache(final MenuRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = this.api.getWebliteMenu();
        final class CacheStore extends Lambda<Unit> implements Function1<List<? extends MenuItem2>, Unit> {
            CacheStore() {
                super(1);
            }

            /**
             * Captures the request from the enclosing call so the list is stored under that exact
             * key. checkNotNull throws if the emitted list is null, before the put runs.
             */
            public final void store(List<MenuItem2> list) {
                Cache targetCache = CachedDetailRepository.this.cache;
                MenuRequest menuRequest = request;
                Intrinsics.checkNotNull(list);
                targetCache.put(menuRequest, list);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(List<? extends MenuItem2> list) {
                // Returns Unit.INSTANCE only to satisfy Function1; the store call is the work.
                store((List) list);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheStore = new CacheStore();
        Single result = source.doOnSuccess(value -> acceptResult(cacheStore, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.MenuSource
    public Single<List<MenuItem2>> getCachedOrFetch(MenuRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The check reads the cache when this method is called, not on subscription. Two calls
        // made before the first fetch succeeds both miss and both call the API.
        List<MenuItem2> list = this.cache.get(request);
        if (list != null) {
            Single cached = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return fetchAndCache(request);
    }
}
