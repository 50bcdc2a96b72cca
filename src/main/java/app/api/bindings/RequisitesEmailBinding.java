package app.api.bindings;

import api.payload.RequisitesEmailRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * forwardItem sends a RequisitesEmailRequest to the bank and completes when the server has taken
 * it.
 */
public interface RequisitesEmailBinding extends RequestExecutor<RequisitesEmailRequest, Completable> {
    Completable forwardItem(RequisitesEmailRequest request);

    @Override
    default Completable execute(RequisitesEmailRequest request) {
        return forwardItem(request);
    }
}
