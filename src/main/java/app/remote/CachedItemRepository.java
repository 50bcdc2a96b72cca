package app.remote;

import api.BankApi;

import bindings.AccountRestrictionsRepository;

import cache.Cache;

import api.payload.AccountRestrictionsRequest;
import api.payload.ApiRequest;

import pt.l_2;

import qt.o_2;

import api.response.AccountRestrictions;

import ws.z_2;

/**
 * Loads account restrictions and records each successful result in the shared cache. This class
 * never reads from the cache itself.
 */
public final class CachedItemRepository implements AccountRestrictionsRepository {
    private final BankApi api;
    private final Cache<ApiRequest, AccountRestrictions> cache;

    public CachedItemRepository(BankApi api, Cache<ApiRequest, AccountRestrictions> cache) {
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
     * This always calls the API. The whole request is the cache key but only its account id is
     * sent, so unequal requests for one account get separate entries.
     */
    @Override
    public z_2<AccountRestrictions> loadAndCache(final AccountRestrictionsRequest request) {
        o_2.f(request, "request");
        z_2<AccountRestrictions> accountRestrictionsById = this.api.getAccountRestrictionsById(request.getAccountId());
        // stores every successfully loaded value in the cache under its request
        final class CacheWriter extends qt.p implements l_2 {
            CacheWriter() {
                super(1);
            }

            public final void store(AccountRestrictions accountRestrictions) {
                Cache cache = CachedItemRepository.this.cache;
                AccountRestrictionsRequest accountRestrictionsRequest = request;
                o_2.c(accountRestrictions);
                cache.put(accountRestrictionsRequest, accountRestrictions);
            }

            @Override
            public Object i(Object p1) {
                store((AccountRestrictions) p1);
                return bt.z_2.a;
            }
        }
        // A new writer per call captures this call's request, so each result is stored under the
        // request that produced it.
        final l_2 writer = new CacheWriter();
        z_2<AccountRestrictions> cachingSingle = accountRestrictionsById.p(obj -> loadAndCache$invokeOnSuccess(writer, obj));
        o_2.e(cachingSingle, "doOnSuccess(...)");
        return cachingSingle;
    }
}
