package app.api.bindings;

import api.payload.AccountRequest;
import api.response.ClientConfirmSettings;
import io.reactivex.rxjava3.core.Single;

/**
 * loadAccount asks the bank for ClientConfirmSettings with an AccountRequest.
 */
public interface ClientConfirmBinding {
    Single<ClientConfirmSettings> loadAccount(AccountRequest request);
}
