/*
 * Fetches a contractor's short record; implementations supply fetchUser, and execute and send both
 * reach it.
 */
package bindings;

import api.payload.ContractorRequest;
import api.payload.GetContractorRequest;
import api.response.ContractorShort;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchUser asks the bank for ContractorShort with a ContractorRequest.
 */
public interface GetContractorDs {
    Single<ContractorShort> fetchUser(ContractorRequest request);

    default Single<ContractorShort> execute(ContractorRequest request) {
        return fetchUser(request);
    }

    /**
     * Only the contractor id is carried over into the ContractorRequest that fetchUser receives.
     */
    default Single<ContractorShort> send(GetContractorRequest request) {
        return fetchUser(new ContractorRequest(request.getContractorId()));
    }
}
