package app.api.bindings;

import api.payload.ObdeDexEmailRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * forwardRemove sends an ObdeDexEmailRequest to the bank and completes when the server has taken
 * it.
 */
public interface ObdeDexEmailBinding {
    Completable forwardRemove(ObdeDexEmailRequest request);
}
