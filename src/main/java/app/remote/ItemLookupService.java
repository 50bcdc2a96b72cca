package app.remote;

import api.BankApi;
import api.payload.SaveVelviNexRequest;
import app.api.bindings.VelviNexSource;

import qt.Intrinsics;

public final class ItemLookupService implements VelviNexSource {
    private final BankApi api;

    public ItemLookupService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Only the settings from the request reach the API, and the API's result is returned
     * unchanged.
     */
    @Override
    public ws.b_2 execute(SaveVelviNexRequest request) {
        Intrinsics.f(request, "request");
        return api.setVelviNex(request.getSettings());
    }
}
