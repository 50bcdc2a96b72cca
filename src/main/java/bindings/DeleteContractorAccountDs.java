package bindings;

import api.payload.ContractorAccountRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * fetch sends a ContractorAccountRequest to the bank and completes when the server has taken it.
 */
public interface DeleteContractorAccountDs {
    Completable fetch(ContractorAccountRequest request);

    default Completable execute(ContractorAccountRequest request) {
        return fetch(request);
    }
}
