/*
 * Serves client info through a cache keyed by the request. get returns the cached response when
 * there is one and otherwise falls through to fetch. fetch loads from BankApi.getClientInfo and
 * stores each successful result under that same request. clear empties the cache, so the next get
 * goes back to the api. The request is used only as the cache key, because getClientInfo takes no
 * arguments.
 */
package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.ClientInfoRequest;
import api.response.ClientInfoResponse;

import app.api.bindings.CompositeBindingAlt;

import kotlin.Unit;

import app.cache.Cache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;

public final class CachedRepository implements CompositeBindingAlt {
    private final BankApi api;
    private final Cache<ApiRequest, ClientInfoResponse> cache;

    public CachedRepository(BankApi api, Cache<ApiRequest, ClientInfoResponse> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Static accessor that lets the local CacheResult class reach the cache of the given
     * repository.
     */
    public static final Cache getCache(CachedRepository repository) {
        return repository.cache;
    }

    /**
     * Adapts a Kotlin Function1 to the consumer that doOnSuccess expects, dropping the Unit
     * result.
     */
    private static final void accept(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public void clear() {
        this.cache.clear();
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public Single<ClientInfoResponse> fetch(ClientInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<ClientInfoResponse> clientInfo = this.api.getClientInfo();
        // Puts the loaded client info into the cache under this request
        final class CacheResult extends Lambda implements Function1 {
            CacheResult() {
                super(1);
            }

            public final void store(ClientInfoResponse info) {
                Cache requestCache = CachedRepository.getCache(CachedRepository.this);
                ClientInfoRequest key = request;
                Intrinsics.checkNotNull(info);
                requestCache.put(key, info);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                store((ClientInfoResponse) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 cacheResult = new CacheResult();
        // doOnSuccess writes to the cache only after a successful emission. Errors are never
        // stored, so after a failed call the next get tries the api again.
        Single<ClientInfoResponse> result = clientInfo.doOnSuccess(value -> accept(cacheResult, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public Single<ClientInfoResponse> get(ClientInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The lookup runs when get is called, not when the returned Single is subscribed, so
        // Single.just holds whatever was cached at call time.
        ClientInfoResponse clientInfo = this.cache.get(request);
        // Example: after a successful fetch for request R, get(R) emits the stored response
        // without calling the api. After clear, get(R) calls getClientInfo again.
        if (clientInfo != null) {
            Single<ClientInfoResponse> cached = Single.just(clientInfo);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return fetch(request);
    }
}
