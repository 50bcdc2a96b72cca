/*
 * Serves the previous work day as a DateResponse, checking an injected Cache keyed by DateRequest
 * before asking the server. load goes through getOrFetch, which returns a hit at once or falls
 * back to fetchAndCache. The fetch parses the raw body with ServerTimeParser and stores the result
 * only on success. clear delegates to the cache, so the next load goes to the server again.
 */
package app.remote;

import api.BankApi;
import api.payload.DateRequest;
import api.response.DateResponse;
import app.api.bindings.DateBinding;
import app.cache.Cache;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class CachedDataSource implements DateBinding {

    private final BankApi api;
    private final Cache<DateRequest, DateResponse> cache;

    @Inject
    public CachedDataSource(BankApi api, Cache<DateRequest, DateResponse> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<DateResponse> load(DateRequest request) {
        return getOrFetch(request);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    // Loads the server date and stores the result in the cache
    public Single<DateResponse> fetchAndCache(final DateRequest request) {
        // The request is not sent to the server and serves only as the cache key, so requests that
        // are not equal keys each fetch the same endpoint separately.
        return api.getPreviousWorkDay()
                .map(body -> ServerTimeParser.INSTANCE.invoke(body))
                .doOnSuccess(r -> cache.put(request, r));
    }

    // Returns the cached value if present, otherwise loads it
    public Single<DateResponse> getOrFetch(final DateRequest request) {
        // The cache is read when getOrFetch is called, not when the Single is subscribed, so a
        // value cached after this returns is not seen by the returned Single.
        DateResponse cached = cache.get(request);
        if (cached != null) {
            return Single.just(cached);
        }
        return fetchAndCache(request);
    }
}
