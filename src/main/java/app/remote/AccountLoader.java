/*
 * Fetches client confirmation settings. loadAccount checks the request for null, reads none of its
 * fields, and returns the Single from BankApi.getClientConfirmSettings as is.
 */
package app.remote;

import api.BankApi;
import api.payload.AccountRequest;
import api.response.ClientConfirmSettings;
import app.api.bindings.ClientConfirmBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class AccountLoader implements ClientConfirmBinding {
    private final BankApi api;

    public AccountLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ClientConfirmBinding
    public Single<ClientConfirmSettings> loadAccount(AccountRequest accountRequest) {
        // Throws at once on a null request, even though nothing in the request is used afterwards.
        Intrinsics.checkNotNullParameter(accountRequest, "request");
        return this.api.getClientConfirmSettings();
    }
}
