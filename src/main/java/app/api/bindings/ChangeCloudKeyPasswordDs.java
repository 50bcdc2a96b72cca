package app.api.bindings;

import api.payload.ChangeCloudKeyPasswordRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a ChangeCloudKeyPasswordRequest to the bank and completes when the server has
 * taken it.
 */
public interface ChangeCloudKeyPasswordDs {
    Completable execute(ChangeCloudKeyPasswordRequest request);
}
