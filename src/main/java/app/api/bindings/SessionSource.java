package app.api.bindings;

import api.payload.DocsByIdsRequest;
import api.payload.DocsListRequest;
import app.cache.Clearable;

/**
 * Raw source: fetch takes the request as Object and the implementation casts it. Results are kept
 * in memory; clear() drops them.
 */
public interface SessionSource extends Clearable {
    Object fetch(Object request);

    /**
     * Loads the documents of a DocsByIdsRequest: the same type and ids, asked as a DocsListRequest.
     */
    default Object execute(DocsByIdsRequest request) {
        return fetch(new DocsListRequest(request.getDocType(), request.getDocIds()));
    }
}
