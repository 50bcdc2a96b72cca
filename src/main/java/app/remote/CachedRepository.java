package app.remote;

import api.BankApi;
import api.payload.ApiRequest;
import api.payload.ClientInfoRequest;
import api.response.ClientInfo;

import app.api.bindings.CompositeBindingAlt;

import bt.Unit;

import cache.Cache;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

import ws.Single;

/**
 * Keeps client info in a cache keyed by the request. get serves a hit without a network call;
 * fetch always calls the api and then overwrites the entry.
 */
public final class CachedRepository implements CompositeBindingAlt {
    private final BankApi api;
    private final Cache<ApiRequest, ClientInfo> cache;

    public CachedRepository(BankApi api, Cache<ApiRequest, ClientInfo> cache) {
        Intrinsics.f(api, "api");
        Intrinsics.f(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Static accessor that lets the local CacheResult class reach this instance's cache.
     */
    public static final Cache getCache(CachedRepository repository) {
        return repository.cache;
    }

    private static final void accept(Function1 function, Object obj) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(obj);
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public void clear() {
        this.cache.clear();
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public Single<ClientInfo> fetch(ClientInfoRequest request) {
        Intrinsics.f(request, "request");
        // getClientInfo takes no arguments, so the request serves only as the cache key.
        Single<ClientInfo> clientInfo = this.api.getClientInfo();
        // Puts the loaded client info into the cache under this request
        final class CacheResult extends Lambda implements Function1 {
            CacheResult() {
                super(1);
            }

            /**
             * Stores under the request captured by fetch and replaces any earlier entry for that
             * key.
             */
            public final void store(ClientInfo info) {
                Cache requestCache = CachedRepository.getCache(CachedRepository.this);
                ClientInfoRequest key = request;
                Intrinsics.c(info);
                requestCache.put(key, info);
            }

            @Override // pt.Function1
            public Object invoke(Object obj) {
                store((ClientInfo) obj);
                return Unit.a;
            }
        }
        final Function1 cacheResult = new CacheResult();
        // Nothing is stored when fetch is called. Storing waits until cacheResult receives a
        // value.
        Single<ClientInfo> result = clientInfo.p(value -> accept(cacheResult, value));
        Intrinsics.e(result, "doOnSuccess(...)");
        return result;
    }

    @Override // app.api.bindings.CompositeBindingAlt
    public Single<ClientInfo> get(ClientInfoRequest request) {
        Intrinsics.f(request, "request");
        // A null counts as a miss. Two gets that miss at the same time both call the network,
        // because no in-flight call is shared.
        ClientInfo clientInfo = this.cache.get(request);
        if (clientInfo != null) {
            Single<ClientInfo> cached = Single.z(clientInfo);
            Intrinsics.e(cached, "just(...)");
            return cached;
        }
        return fetch(request);
    }
}
