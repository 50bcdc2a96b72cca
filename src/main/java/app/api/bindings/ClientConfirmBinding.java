package app.api.bindings;

import api.payload.AccountRequest;
import api.response.ClientConfirmSettings;
import io.reactivex.rxjava3.core.Single;

/**
 * loadAccount asks the bank for ClientConfirmSettings with an AccountRequest.
 */
public interface ClientConfirmBinding {
    Single<ClientConfirmSettings> loadAccount(AccountRequest request);

    /**
     * The confirmation types use case asks with an empty ConfirmTypesRequest, which asks for all of
     * the client's settings: the same question as AccountRequest.
     */
    default Single<ClientConfirmSettings> getConfirmTypes(api.payload.ConfirmTypesRequest request) {
        return loadAccount(new AccountRequest());
    }

    /**
     * The document repository asks with a ConfirmSettingsRequest, which carries nothing either.
     */
    default Single<ClientConfirmSettings> execute(api.payload.ConfirmSettingsRequest request) {
        return loadAccount(new AccountRequest());
    }
}
