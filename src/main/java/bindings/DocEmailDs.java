/*
 * Implementers supply execute; call is an untyped entry to it.
 */
package bindings;

import api.payload.SendDocumentsInfoEmailRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * Sends the documents' information by e-mail.
 */
public interface DocEmailDs {
    Completable execute(SendDocumentsInfoEmailRequest request);

    /**
     * An argument of any other type throws ClassCastException before execute runs.
     */
    default Completable call(Object request) {
        return execute((SendDocumentsInfoEmailRequest) request);
    }
}
