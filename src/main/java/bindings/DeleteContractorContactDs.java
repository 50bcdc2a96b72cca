package bindings;

import api.payload.DeleteContractorContactRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;

/**
 * fetch sends a DeleteContractorContactRequest to the bank and completes when the server has taken
 * it.
 */
public interface DeleteContractorContactDs extends RequestExecutor<DeleteContractorContactRequest, Completable> {
    Completable fetch(DeleteContractorContactRequest request);

    @Override
    default Completable execute(DeleteContractorContactRequest request) {
        return fetch(request);
    }

    default Completable send(DeleteContractorContactRequest request) {
        return fetch(request);
    }
}
