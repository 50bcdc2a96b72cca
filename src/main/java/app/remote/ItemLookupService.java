/*
 * Saves VelviNex settings by passing the request's settings to BankApi.setVelviNex. The API's
 * Completable is returned as is, so callers learn only of completion or an error.
 */
package app.remote;

import api.BankApi;
import api.payload.SaveVelviNexRequest;
import app.api.bindings.VelviNexSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class ItemLookupService implements VelviNexSource {
    private final BankApi api;

    public ItemLookupService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Completable execute(SaveVelviNexRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setVelviNex(request.getSettings());
    }
}
