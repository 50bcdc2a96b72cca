package app.api.bindings;

import api.response.DocListItem;
import app.cache.Clearable;
import api.payload.ConstructorDocsPayload;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Document list of the documents menu, kept in memory once loaded.
 */
public interface DocsListDs extends Clearable {
    Single<List<DocListItem>> getCachedOrFetch(ConstructorDocsPayload request);
}
