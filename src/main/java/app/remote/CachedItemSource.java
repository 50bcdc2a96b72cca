/*
 * Loads reference info by name from the server and keeps it per ThesaurusRequest in an injected
 * Cache. load runs getOrFetch, which returns a cached value or falls back to fetchAndCache. A
 * failed fetch stores nothing, so the next load tries the server again.
 */
package app.remote;

import api.BankApi;
import api.payload.ThesaurusRequest;
import api.response.RefInfo;
import app.api.bindings.ThesaurusBinding;
import app.cache.Cache;

import io.reactivex.rxjava3.core.Single;

public final class CachedItemSource implements ThesaurusBinding {

    private final BankApi api;
    private final Cache<ThesaurusRequest, RefInfo> cache;

    public CachedItemSource(BankApi api, Cache<ThesaurusRequest, RefInfo> cache) {
        this.api = api;
        this.cache = cache;
    }

    @Override
    public Single<RefInfo> load(ThesaurusRequest request) {
        return getOrFetch(request);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    // Loads the reference from the server and stores it in the cache
    public Single<RefInfo> fetchAndCache(ThesaurusRequest request) {
        return api.getRef(request.getRefName())
                .doOnSuccess(v -> cache.put(request, v));
    }

    public Single<RefInfo> getOrFetch(ThesaurusRequest request) {
        // The lookup happens at call time, not at subscription, so the returned Single reflects
        // the cache as it was at that moment.
        RefInfo cached =  cache.get(request);
        if(cached != null) {
            return Single.just(cached);
        }
        return fetchAndCache(request);
    }
}
