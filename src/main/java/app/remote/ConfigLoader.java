/*
 * Loads account metadata. loadConfig reads only the account number from the request, passes it to
 * BankApi.getAccountMeta, and returns that Single with no mapping or scheduling.
 */
package app.remote;

import api.BankApi;
import api.payload.ConfigRequest;
import api.response.AccountMeta;
import app.api.bindings.ConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ConfigLoader implements ConfigBinding {
    private final BankApi api;

    public ConfigLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ConfigBinding
    public Single<AccountMeta> loadConfig(ConfigRequest configRequest) {
        // Throws at once on a null request, before any API call is made.
        Intrinsics.checkNotNullParameter(configRequest, "request");
        return this.api.getAccountMeta(configRequest.getAccountNumber());
    }
}
