package bindings;

import api.payload.RemoveDocAttachmentsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a RemoveDocAttachmentsRequest to the bank and completes when the server has taken
 * it.
 */
public interface DocDeleteAttachDs {
    Completable execute(RemoveDocAttachmentsRequest request);
}
