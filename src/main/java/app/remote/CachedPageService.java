package app.remote;

import api.BankApi;
import api.payload.GetThesaurusRequest;
import api.response.ThesaurusTopicResponse;
import app.api.bindings.AuthInteractor;
import app.cache.Cache;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Page service that checks the memory cache before calling the API.
 */
public final class CachedPageService implements AuthInteractor {
    /**
     * The API receives only the reference book name and topic id, but the whole request object is the cache
     * key.
     */
    private final BankApi api;
    private final Cache<GetThesaurusRequest, ThesaurusTopicResponse> cache;

    /**
     * Primary constructor with explicit dependencies.
     * 
     * @param bankApi API for network calls
     * @param cache cache for loaded pages
     */
    public CachedPageService(BankApi bankApi, Cache<GetThesaurusRequest, ThesaurusTopicResponse> cache) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.api = bankApi;
        this.cache = cache;
    }

    /**
     * Raw requests must be GetThesaurusRequest; any other type throws ClassCastException here.
     */
    @Override
    public Object execute(Object request) {
        return getOrFetch((GetThesaurusRequest) request);
    }

    /**
     * Get or fetch page information.
     * 
     * Cache hit: Returns cached response (no network call)
     * Cache miss: Makes API call and caches the result
     * 
     * @param request cache key and source of the API call arguments
     * @return Single emitting the page data (either cached or fresh from API)
     */
    public Single<ThesaurusTopicResponse> getOrFetch(GetThesaurusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        
        // Check cache first (fast path)
        ThesaurusTopicResponse cachedPage = cache.get(request);
        // A null from the cache counts as a miss, so the page is then loaded from the network.
        if (cachedPage != null) {
            // Cache hit - return immediately
            return Single.just(cachedPage);
        }
        
        // Cache miss - fetch from API
        return fetchFromApi(request);
    }

    /**
     * Fetch page information directly from API (bypass cache).
     * 
     * Automatically caches the result.
     * 
     * @param request source of the API call arguments
     * @return Single emitting the page data from API
     */
    public Single<ThesaurusTopicResponse> fetchFromApi(GetThesaurusRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        
        // The raw response is turned into a ThesaurusTopicResponse by the shared PageMapper before
        // anything is cached.
        Single<ThesaurusTopicResponse> single = api.getRefTopic(request.getRefName(), request.getTopicId()).map(response -> (ThesaurusTopicResponse) PageMapper.instance.invoke(response));
        
        // Auto-cache on success
        return single.doOnSuccess(page -> {
            // Stored under the original request rather than anything in the response, so the next
            // getOrFetch with the same key skips the network.
            cache.put(request, page);
        });
    }

    /**
     * Clear all cached pages.
     */
    @Override
    public void clear() {
        // Drops every entry; afterwards each getOrFetch goes back to the API.
        cache.clear();
    }
}
