package app.remote;

import api.BankApi;

import bindings.ChargeCreatorSettingsRepository;

import cache.Cache;

import api.payload.ApiRequest;
import api.payload.ChargeRequest;

import pt.l_2;

import qt.o_2;

import api.response.ChargeCreatorSettings;

import ws.z_2;

public final class CachedAccountRepository implements ChargeCreatorSettingsRepository {
    private final BankApi api;
    private final Cache<ApiRequest, ChargeCreatorSettings> cache;

    public CachedAccountRepository(BankApi api, Cache<ApiRequest, ChargeCreatorSettings> cache) {
        o_2.f(api, "api");
        o_2.f(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    private static final void loadAndCache$invokeOnSuccess(l_2 tmp0, Object obj) {
        o_2.f(tmp0, "$tmp0");
        tmp0.i(obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    /**
     * This always calls the API, which takes no arguments. The request serves purely as the cache
     * key, so unequal requests each store their own copy of the same settings.
     */
    public z_2<ChargeCreatorSettings> loadAndCache(final ChargeRequest request) {
        o_2.f(request, "request");
        z_2<ChargeCreatorSettings> settings = this.api.getChargeCreatorSettings();
        // stores every successfully loaded value in the cache under its request
        final class CacheWriter extends qt.p implements l_2 {
            CacheWriter() {
                super(1);
            }

            public final void store(ChargeCreatorSettings chargeCreatorSettings) {
                Cache cache = CachedAccountRepository.this.cache;
                ChargeRequest chargeRequest = request;
                o_2.c(chargeCreatorSettings);
                cache.put(chargeRequest, chargeCreatorSettings);
            }

            @Override
            public Object i(Object p1) {
                store((ChargeCreatorSettings) p1);
                return bt.z_2.a;
            }
        }
        // The writer captures this call's request, so the loaded settings are stored under exactly
        // that key.
        final l_2 writer = new CacheWriter();
        z_2<ChargeCreatorSettings> cachingSingle = settings.p(obj -> loadAndCache$invokeOnSuccess(writer, obj));
        o_2.e(cachingSingle, "doOnSuccess(...)");
        return cachingSingle;
    }

    /**
     * A hit returns the stored value without calling the API. After clear(), the next call loads
     * again and stores the result.
     */
    @Override
    public z_2<ChargeCreatorSettings> getCached(ChargeRequest request) {
        o_2.f(request, "request");
        // serves the cached value if present, otherwise loads and caches it
        ChargeCreatorSettings chargeCreatorSettings = this.cache.get(request);
        if (chargeCreatorSettings != null) {
            z_2<ChargeCreatorSettings> cached = z_2.z(chargeCreatorSettings);
            o_2.e(cached, "just(...)");
            return cached;
        }
        return loadAndCache(request);
    }
}
