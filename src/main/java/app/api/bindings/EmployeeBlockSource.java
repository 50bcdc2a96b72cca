package app.api.bindings;

import api.payload.BlockedAccessEmployeeRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a BlockedAccessEmployeeRequest to the bank and completes when the server has taken
 * it.
 */
public interface EmployeeBlockSource {
    Completable execute(BlockedAccessEmployeeRequest request);
}
