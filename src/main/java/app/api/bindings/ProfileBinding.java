/*
 * loadProfileDetails loads the account details; request is a second name for it that passes the
 * same AccountInfoRequest through unchanged.
 */
package app.api.bindings;

import api.payload.AccountInfoRequest;
import api.response.ClientInfoResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * Details of one of the client's accounts.
 */
public interface ProfileBinding {
    Single<ClientInfoResponse.Bank.AccountDetails> loadProfileDetails(AccountInfoRequest request);

    /**
     * Implementations supply only loadProfileDetails.
     */
    default Single<ClientInfoResponse.Bank.AccountDetails> request(AccountInfoRequest request) {
        return loadProfileDetails(request);
    }

}
