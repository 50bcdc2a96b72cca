/*
 * Serves reference filter results from a cache keyed by the whole FilterRefsRequest and calls
 * BankApi.filterRefs on a miss. getOrFetch checks the cache first. fetchAndCache always calls the
 * API and stores each successful result under its request, so a later getOrFetch with an equal
 * request needs no network call. clear() empties the cache, which forces the next lookup to fetch
 * again.
 */
package app.remote;

import api.BankApi;
import api.payload.FilterRefsRequest;
import api.response.RefFilterResult;

import app.api.bindings.CachingDataSource;
import app.cache.Cache;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class CachingSource implements CachingDataSource {
    private final BankApi api;
    private final Cache<FilterRefsRequest, RefFilterResult> cache;

    public CachingSource(BankApi bankApi, Cache<FilterRefsRequest, RefFilterResult> cache2) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache2, "cache");
        this.api = bankApi;
        this.cache = cache2;
    }

    @Override
    public Single<RefFilterResult> fetchAndCache(FilterRefsRequest filterRefsRequest) {
        Intrinsics.checkNotNullParameter(filterRefsRequest, "request");
        // The result is stored in doOnSuccess, so a failed call leaves the cache untouched. The
        // store runs only when someone subscribes to the returned Single.
        Single<RefFilterResult> doOnSuccess = this.api.filterRefs(filterRefsRequest.getRefId(), filterRefsRequest.getFilter()).doOnSuccess(result -> putInCache(this.cache, filterRefsRequest, result));
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    private static void putInCache(Cache<FilterRefsRequest, RefFilterResult> cache2, FilterRefsRequest filterRefsRequest, RefFilterResult refFilterResult) {
        cache2.put(filterRefsRequest, refFilterResult);
    }

    @Override
    public Single<RefFilterResult> getOrFetch(FilterRefsRequest filterRefsRequest) {
        Intrinsics.checkNotNullParameter(filterRefsRequest, "request");
        RefFilterResult refFilterResult = this.cache.get(filterRefsRequest);
        // A non-null entry is a hit and is emitted at once through Single.just with no API call. A
        // null entry means a miss.
        if (refFilterResult != null) {
            Single<RefFilterResult> just = Single.just(refFilterResult);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            return just;
        }
        return fetchAndCache(filterRefsRequest);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }
}
