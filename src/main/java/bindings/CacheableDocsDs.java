package bindings;

import api.payload.DocsFilterRequest;
import api.response.DocsFilterResult;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * getCachedOrFetch asks the bank for DocsFilterResult with a DocsFilterRequest. Results are kept
 * in memory; clear() drops them.
 */
public interface CacheableDocsDs extends Clearable {
    Single<DocsFilterResult> getCachedOrFetch(DocsFilterRequest request);
}
