/*
 * Answers account-restriction lookups from an in-memory map first and from the bank API otherwise.
 * Each successful reply is stored under its request, so a later call with an equal request skips
 * the network until clear empties the map.
 */
package app.remote;

import api.BankApi;

import api.payload.AccountRestrictionsRequest;
import api.response.AccountRestrictions;

import app.api.bindings.AccountRestrictionsDs;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The restrictions of one account as the bank has them (GET by the account id), kept per request
 * until clear.
 */
public final class AccountRestrictionsSource implements AccountRestrictionsDs {
    private final BankApi api;
    /**
     * Hits depend on the request's equals and hashCode; the concurrent map lets lookups and stores
     * run on different threads.
     */
    private final ConcurrentHashMap<AccountRestrictionsRequest, AccountRestrictions> cache = new ConcurrentHashMap<>();

    public AccountRestrictionsSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<AccountRestrictions> loadAndCache(AccountRestrictionsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AccountRestrictions cached = this.cache.get(request);
        if (cached != null) {
            return Single.just(cached);
        }
        // Only a success is stored. Two calls made before the first reply both reach the network,
        // and the later reply overwrites the earlier.
        return this.api.getAccountRestrictionsById(request.getAccountId()).doOnSuccess(restrictions -> this.cache.put(request, restrictions));
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
