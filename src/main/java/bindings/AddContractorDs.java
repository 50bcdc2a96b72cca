/*
 * Single call that sends a DocumentIdRequest and yields only completion or failure.
 */
package bindings;

import api.payload.DocumentIdRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Adds a contractor.
 */
public interface AddContractorDs {
    Completable execute(DocumentIdRequest request);
}
