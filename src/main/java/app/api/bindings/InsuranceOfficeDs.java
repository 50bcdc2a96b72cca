/*
 * Lets callers holding a GetInsuranceRequisitesRequest reach fetchStatus without building the
 * request fetchStatus takes.
 */
package app.api.bindings;

import api.payload.GetInsuranceRequisitesRequest;
import api.payload.InsuranceOfficeRequest;
import api.response.InsuranceOfficeIndicator;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchStatus asks the bank for InsuranceOfficeIndicator with an InsuranceOfficeRequest.
 */
public interface InsuranceOfficeDs {
    Single<InsuranceOfficeIndicator> fetchStatus(InsuranceOfficeRequest request);

    default Single<InsuranceOfficeIndicator> execute(GetInsuranceRequisitesRequest request) {
        // The incoming request is ignored: each call sends a new InsuranceOfficeRequest built with
        // no arguments, so nothing the requisites request carries reaches fetchStatus.
        return fetchStatus(new InsuranceOfficeRequest());
    }
}
