/*
 * Loads the account restriction list from BankApi and wraps it with AccountRestrictionListMapper.
 * It also holds a cache keyed by AccountRestrictionsCacheKey, which clear() empties. Each loadList
 * call goes to the API.
 */
package app.remote;

import api.BankApi;
import api.payload.AccountRestrictionsCacheKey;
import api.payload.EmptyRequest3;
import api.response.AccountRestrictionList;

import app.api.bindings.AccountRestrictionsSource;
import app.cache.Cache;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class CachedListSource implements AccountRestrictionsSource {
    private final BankApi api;
    private final Cache<AccountRestrictionsCacheKey, AccountRestrictionList> cache;

    public CachedListSource(BankApi bankApi, Cache<AccountRestrictionsCacheKey, AccountRestrictionList> cache2) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache2, "cache");
        this.api = bankApi;
        this.cache = cache2;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Single<AccountRestrictionList> loadList(EmptyRequest3 emptyRequest3) {
        // The request carries no data and is only null-checked. The API call takes no arguments.
        Intrinsics.checkNotNullParameter(emptyRequest3, "request");
        Single<List<AccountRestrictionList.AccountRestriction>> accountRestrictions = this.api.getAccountRestrictions();
        AccountRestrictionListMapper accountRestrictionListMapper = AccountRestrictionListMapper.INSTANCE;
        // Turns the emitted list into an AccountRestrictionList. An API error passes through
        // without reaching the mapper.
        Single<AccountRestrictionList> map = accountRestrictions.map(accountRestrictionListMapper::invoke);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
