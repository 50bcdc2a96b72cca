/*
 * Loads the mobile client list. loadLocales checks the request for null but reads none of its
 * fields, and returns BankApi.getMobileClients unchanged, so every request leads to the same call.
 */
package app.remote;

import api.BankApi;
import api.payload.LocalesRequest;
import api.response.MobileClient;
import app.api.bindings.LocalesBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class LocaleListLoader implements LocalesBinding {
    private final BankApi api;

    public LocaleListLoader(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.LocalesBinding
    public Single<List<MobileClient>> loadLocales(LocalesRequest localesRequest) {
        Intrinsics.checkNotNullParameter(localesRequest, "request");
        return this.api.getMobileClients();
    }
}
