package app.api.bindings;

import api.payload.InvestmentsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends an InvestmentsRequest (an investment document to mail) to the bank and completes when the server has taken it.
 */
public interface AttachmentBinding {
    Completable execute(InvestmentsRequest request);
}
