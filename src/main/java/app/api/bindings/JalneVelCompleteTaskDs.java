package app.api.bindings;

import api.payload.JalneVelCompleteTaskRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a JalneVelCompleteTaskRequest to the bank and completes when the server has taken
 * it.
 */
public interface JalneVelCompleteTaskDs {
    Completable execute(JalneVelCompleteTaskRequest request);
}
