package bindings;

import api.payload.OperEmailRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * fetch sends an OperEmailRequest to the bank and completes when the server has taken it.
 */
public interface OperationEmailRepository {
    Completable fetch(OperEmailRequest request);
}
