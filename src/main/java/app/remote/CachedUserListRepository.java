/*
 * Caches the contractor list in a single field instead of a Cache map. getCachedOrFetch returns
 * the stored list if one is set. Otherwise it returns a getContractors Single that saves the list
 * into the field when it succeeds. clear sets the field back to null. The request is only
 * null-checked: one cached list answers every request, whatever its content.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyQueryRequest;
import api.response.ContractorShort;
import app.api.bindings.ContractorDataSource;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;

public final class CachedUserListRepository implements ContractorDataSource {
    private final BankApi api;
    /**
     * Null means nothing is cached. An empty list is non-null, so once fetched it is served from
     * cache like any other list.
     */
    private List<ContractorShort> cachedItems;

    public CachedUserListRepository(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Bridges the Kotlin function into the doOnSuccess callback, throwing if the function is null.
     */
    private static final void acceptResult(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override // app.api.bindings.ContractorDataSource
    public void clear() {
        this.cachedItems = null;
    }

    /**
     * The field is written only when the returned Single succeeds. An error leaves the previous
     * value, null or not, in place, and each subscription fetches again and replaces it.
     */
    public Single<List<ContractorShort>> fetchAndCache(EmptyQueryRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single source = this.api.getContractors();
        final class CacheStore extends Lambda<Unit> implements Function1<List<? extends ContractorShort>, Unit> {
            CacheStore() {
                super(1);
            }

            public final void store(List<ContractorShort> list) {
                // Overwrites any earlier list on this repository. Unlike the map-backed
                // repositories, there is no per-request key.
                CachedUserListRepository.this.cachedItems = list;
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(List<? extends ContractorShort> list) {
                store((List) list);
                return Unit.INSTANCE;
            }
        }
        Function1 cacheStore = new CacheStore();
        Single result = source.doOnSuccess(value -> acceptResult(cacheStore, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.ContractorDataSource
    public Single<List<ContractorShort>> getCachedOrFetch(EmptyQueryRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Example: the first call sees null and returns the fetch Single; after it succeeds, any
        // later call, with any request, gets Single.just of that same list until clear() runs.
        List<ContractorShort> list = this.cachedItems;
        if (list != null) {
            Single cached = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return fetchAndCache(request);
    }
}
