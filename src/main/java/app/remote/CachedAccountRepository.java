/*
 * Keeps charge creator settings in the injected Cache, keyed by the ChargeRequest. getCached
 * answers from the cache when an entry exists and otherwise calls loadAndCache. loadAndCache
 * fetches from BankApi and writes each successful result back under the same request. clear
 * empties the cache, so the next lookup goes to the API again.
 */
package app.remote;

import api.BankApi;

import bindings.ChargeCreatorSettingsRepository;

import app.cache.Cache;

import api.payload.ApiRequest;
import api.payload.ChargeRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.response.ChargeCreatorSettings;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CachedAccountRepository implements ChargeCreatorSettingsRepository {
    private final BankApi api;
    /**
     * Supplied from outside and shared with whoever else holds it; this class only reads it,
     * writes to it and clears it.
     */
    private final Cache<ApiRequest, ChargeCreatorSettings> cache;

    public CachedAccountRepository(BankApi api, Cache<ApiRequest, ChargeCreatorSettings> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Bridges the cache-writing Function1 to the doOnSuccess callback; the returned Unit is
     * discarded.
     */
    private static final void loadAndCache$invokeOnSuccess(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    public Single<ChargeCreatorSettings> loadAndCache(final ChargeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The API call takes no arguments, so the request only serves as the cache key and never
        // reaches the server.
        Single<ChargeCreatorSettings> settings = this.api.getChargeCreatorSettings();
        // stores every successfully loaded value in the cache under its request
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void store(ChargeCreatorSettings chargeCreatorSettings) {
                Cache cache = CachedAccountRepository.this.cache;
                ChargeRequest chargeRequest = request;
                // A null result fails here instead of being stored in the cache.
                Intrinsics.checkNotNull(chargeCreatorSettings);
                cache.put(chargeRequest, chargeCreatorSettings);
            }

            @Override
            public Object invoke(Object p1) {
                store((ChargeCreatorSettings) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 writer = new CacheWriter();
        // doOnSuccess stores the value as a side effect and emits it unchanged. On error nothing
        // is stored, so a later getCached tries the API again. Two misses that overlap both call
        // the API, and the second put replaces the first.
        Single<ChargeCreatorSettings> cachingSingle = settings.doOnSuccess(obj -> loadAndCache$invokeOnSuccess(writer, obj));
        Intrinsics.checkNotNullExpressionValue(cachingSingle, "doOnSuccess(...)");
        return cachingSingle;
    }

    @Override
    public Single<ChargeCreatorSettings> getCached(ChargeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // serves the cached value if present, otherwise loads and caches it
        ChargeCreatorSettings chargeCreatorSettings = this.cache.get(request);
        // The cache is read when getCached is called, not when the Single is subscribed, so a
        // value stored in between is not seen by a Single that was already returned for a miss.
        if (chargeCreatorSettings != null) {
            Single<ChargeCreatorSettings> cached = Single.just(chargeCreatorSettings);
            Intrinsics.checkNotNullExpressionValue(cached, "just(...)");
            return cached;
        }
        return loadAndCache(request);
    }
}
