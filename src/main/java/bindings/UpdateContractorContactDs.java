package bindings;

import api.payload.ContractorContactUpdateRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a ContractorContactUpdateRequest to the bank and completes when the server has
 * taken it.
 */
public interface UpdateContractorContactDs extends RequestExecutor<ContractorContactUpdateRequest, Completable> {
    Completable execute(ContractorContactUpdateRequest request);


}
