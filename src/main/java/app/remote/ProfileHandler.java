/*
 * Loads the tax office indicator from the server. execute uses no field of GetTaxRequest and
 * returns the API's Single as it is.
 */
package app.remote;

import api.BankApi;
import api.payload.GetTaxRequest;
import api.response.TaxOfficeIndicator;
import app.api.bindings.TaxOfficeBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class ProfileHandler implements TaxOfficeBinding {

    private final BankApi api;

    @Inject
    public ProfileHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<TaxOfficeIndicator> execute(GetTaxRequest request) {
        return api.getTaxOffice();
    }
}
