/*
 * Loads VelviNex from the server. execute reads no field of the request and returns the API's
 * Single unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.GetVelviNexRequest;
import api.response.VelviNex;
import app.api.bindings.VelviNexBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class SettingsHandler implements VelviNexBinding  {

    private final BankApi api;

    @Inject
    public SettingsHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<VelviNex> execute(GetVelviNexRequest request) {
        return api.getVelviNex();
    }
}
