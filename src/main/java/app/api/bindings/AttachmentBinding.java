package app.api.bindings;

import api.payload.AttachmentRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends an AttachmentRequest to the bank and completes when the server has taken it.
 */
public interface AttachmentBinding {
    Completable execute(AttachmentRequest request);
}
