/*
 * Loads details for one account. loadProfileDetails reads only the account id from the request,
 * passes it to BankApi.getAccount, and returns its Single of
 * ClientInfoResponse.Bank.AccountDetails unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.AccountInfoRequest;
import api.response.ClientInfoResponse;
import app.api.bindings.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ProfileLoader implements ProfileBinding {
    private final BankApi api;

    public ProfileLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ProfileBinding
    public Single<ClientInfoResponse.Bank.AccountDetails> loadProfileDetails(AccountInfoRequest accountInfoRequest) {
        // Throws at once on a null request, before the API is called.
        Intrinsics.checkNotNullParameter(accountInfoRequest, "request");
        return this.api.getAccount(accountInfoRequest.getAccountId());
    }
}
