package app.api.bindings;

import api.payload.FilterRefsRequest;
import api.response.RefFilterResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Filtered thesaurus source that keeps results per FilterRefsRequest. getOrFetch serves a kept
 * result, fetchAndCache always asks the server and keeps the answer.
 */
public interface CachingDataSource extends CacheSource {
    Single<RefFilterResult> fetchAndCache(FilterRefsRequest request);

    Single<RefFilterResult> getOrFetch(FilterRefsRequest request);

    /**
     * Requests that are not a FilterRefsRequest fail with ClassCastException.
     */
    @Override
    default Single<RefFilterResult> execute(Object request) {
        return getOrFetch((FilterRefsRequest) request);
    }
}
