package bindings;

import io.reactivex.rxjava3.core.Single;
import payload.CreateContractorAccountRequest;
import response.AccountId;

/**
 * fetch asks the bank for AccountId with a CreateContractorAccountRequest.
 */
public interface AddContractorAccountDs {
    Single<AccountId> fetch(CreateContractorAccountRequest request);
}
