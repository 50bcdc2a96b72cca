/*
 * Loads the restrictions of one account from BankApi and caches each successful result in the
 * injected Cache, keyed by the whole request. Only the request's account id is sent to the API.
 * This class has no lookup method that reads the cache; it only fills it through loadAndCache and
 * empties it through clear.
 */
package app.remote;

import api.BankApi;

import bindings.AccountRestrictionsRepository;

import app.cache.Cache;

import api.payload.AccountRestrictionsRequest;
import api.payload.ApiRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import api.response.AccountRestrictions;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CachedItemRepository implements AccountRestrictionsRepository {
    private final BankApi api;
    /**
     * Injected from outside, so other holders see what is stored here and what clear removes.
     */
    private final Cache<ApiRequest, AccountRestrictions> cache;

    public CachedItemRepository(BankApi api, Cache<ApiRequest, AccountRestrictions> cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = api;
        this.cache = cache;
    }

    /**
     * Bridges the cache-writing Function1 to the doOnSuccess callback; the Unit it returns is
     * dropped.
     */
    private static final void loadAndCache$invokeOnSuccess(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Single<AccountRestrictions> loadAndCache(final AccountRestrictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<AccountRestrictions> accountRestrictionsById = this.api.getAccountRestrictionsById(request.getAccountId());
        // stores every successfully loaded value in the cache under its request
        final class CacheWriter extends Lambda implements Function1 {
            CacheWriter() {
                super(1);
            }

            public final void store(AccountRestrictions accountRestrictions) {
                Cache cache = CachedItemRepository.this.cache;
                AccountRestrictionsRequest accountRestrictionsRequest = request;
                // A null result fails here rather than being put in the cache.
                Intrinsics.checkNotNull(accountRestrictions);
                cache.put(accountRestrictionsRequest, accountRestrictions);
            }

            @Override
            public Object invoke(Object p1) {
                store((AccountRestrictions) p1);
                return Unit.INSTANCE;
            }
        }
        final Function1 writer = new CacheWriter();
        // Writing happens only on success, and the value passes through unchanged; a failed call
        // leaves the cache as it was. Repeated loads for an equal request overwrite the earlier
        // entry.
        Single<AccountRestrictions> cachingSingle = accountRestrictionsById.doOnSuccess(obj -> loadAndCache$invokeOnSuccess(writer, obj));
        Intrinsics.checkNotNullExpressionValue(cachingSingle, "doOnSuccess(...)");
        return cachingSingle;
    }
}
