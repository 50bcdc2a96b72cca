package app.api.bindings;

import api.payload.RemoveRefsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Removes several rows of one thesaurus in one call.
 */
public interface DeleteThesaurusItemsDs {
    Completable forwardDelete(RemoveRefsRequest request);
}
