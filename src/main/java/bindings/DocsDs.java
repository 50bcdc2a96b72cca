/*
 * Asks the bank for a filtered document list; implementations supply only fetch, the call that
 * does the work.
 */
package bindings;

import api.response.DocsFilterResult;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import payload.FilterDocsRequest;

/**
 * fetch asks the bank for DocsFilterResult with a FilterDocsRequest.
 */
public interface DocsDs extends RequestExecutor<FilterDocsRequest, Single<DocsFilterResult>> {
    Single<DocsFilterResult> fetch(FilterDocsRequest request);

    /**
     * Lets RequestExecutor callers reach fetch with the request passed on unchanged.
     */
    @Override
    default Single<DocsFilterResult> execute(FilterDocsRequest request) {
        return fetch(request);
    }
}
