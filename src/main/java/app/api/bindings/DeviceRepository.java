package app.api.bindings;

import api.payload.B2BPaymentLinkEmailRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * fetch sends a B2BPaymentLinkEmailRequest to the bank and completes when the server has taken it.
 */
public interface DeviceRepository {
    Completable fetch(B2BPaymentLinkEmailRequest request);

    default Completable execute(B2BPaymentLinkEmailRequest request) {
        return fetch(request);
    }
}
