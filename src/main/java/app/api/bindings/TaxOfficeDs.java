package app.api.bindings;

import api.payload.GetTaxRequest;
import api.response.TaxOfficeIndicator;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for TaxOfficeIndicator with a GetTaxRequest.
 */
public interface TaxOfficeDs {
    Single<TaxOfficeIndicator> execute(GetTaxRequest request);
}
