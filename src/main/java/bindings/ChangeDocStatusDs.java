package bindings;

import api.payload.ChangeDocStatusRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a ChangeDocStatusRequest to the bank and completes when the server has taken it.
 */
public interface ChangeDocStatusDs {
    Completable execute(ChangeDocStatusRequest request);
}
