/*
 * Loads the license indicator from the server. execute reads no field of LicenseRequest and
 * returns the API's Single as it is.
 */
package app.remote;

import api.BankApi;
import api.payload.LicenseRequest;
import api.response.LicenseIndicator;
import app.api.bindings.LicenseBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class StatusHandler implements LicenseBinding {

    private final BankApi api;

    @Inject
    public StatusHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<LicenseIndicator> execute(LicenseRequest request) {
        return api.getLicense();
    }
}
