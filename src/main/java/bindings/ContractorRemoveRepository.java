package bindings;

import io.reactivex.rxjava3.core.Completable;
import response.ContractorRemoveRequest;

/**
 * fetch sends a ContractorRemoveRequest to the bank and completes when the server has taken it.
 */
public interface ContractorRemoveRepository {
    Completable fetch(ContractorRemoveRequest request);
}
