package bindings;

import api.payload.TypedRequest;
import api.response.DocsFilterResult;
import app.cache.Clearable;
import io.reactivex.rxjava3.core.Single;

/**
 * getCachedOrFetch asks the bank for DocsFilterResult with a TypedRequest (the type and the filter body). Results are kept
 * in memory; clear() drops them.
 */
public interface CacheableDocsDs extends Clearable {
    Single<DocsFilterResult> getCachedOrFetch(TypedRequest request);
}
