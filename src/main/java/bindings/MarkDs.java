package bindings;

import api.payload.ContractorMarkRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a ContractorMarkRequest to the bank and completes when the server has taken it.
 */
public interface MarkDs {
    Completable execute(ContractorMarkRequest request);

    default Completable send(ContractorMarkRequest request) {
        return execute(request);
    }

    default Completable fetch(ContractorMarkRequest request) {
        return execute(request);
    }
}
