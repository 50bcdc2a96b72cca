package app.api.bindings;

import api.payload.RestoreJalneVelTaskRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a RestoreJalneVelTaskRequest to the bank and completes when the server has taken
 * it.
 */
public interface JalneVelRestoreTaskDs {
    Completable execute(RestoreJalneVelTaskRequest request);
}
