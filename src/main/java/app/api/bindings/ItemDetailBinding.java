package app.api.bindings;

import api.payload.SbpQrEmailRequest;
import api.payload.SbpQrRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a SbpQrEmailRequest to the bank and completes when the server has taken it.
 */
public interface ItemDetailBinding {
    Completable execute(SbpQrEmailRequest request);

    default Completable execute(SbpQrRequest request) {
        return execute(request.getBody());
    }
}
