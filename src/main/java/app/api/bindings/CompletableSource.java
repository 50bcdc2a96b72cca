package app.api.bindings;

import api.payload.ContractorAccountRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a ContractorAccountRequest to the bank and completes when the server has taken it.
 */
public interface CompletableSource {
    Completable execute(ContractorAccountRequest request);
}
