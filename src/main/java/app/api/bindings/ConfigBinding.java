package app.api.bindings;

import api.payload.ConfigRequest;
import api.response.AccountMeta;
import app.api.payload.AccountTypeRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * loadConfig asks the bank for AccountMeta with a ConfigRequest.
 */
public interface ConfigBinding {
    Single<AccountMeta> loadConfig(ConfigRequest request);

    default Single<AccountMeta> execute(AccountTypeRequest request) {
        return loadConfig(new ConfigRequest(request.getAccountNumber()));
    }
}
