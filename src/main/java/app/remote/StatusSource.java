/*
 * Fetches the insurance office indicator from BankApi.getInsuranceOffice and returns the API's
 * Single unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.InsuranceOfficeRequest;
import api.response.InsuranceOfficeIndicator;

import app.api.bindings.InsuranceOfficeSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class StatusSource implements InsuranceOfficeSource {
    private final BankApi api;

    public StatusSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<InsuranceOfficeIndicator> fetchStatus(InsuranceOfficeRequest insuranceOfficeRequest) {
        // The request is only null-checked, and none of its fields reaches the API call, so every
        // request produces the same query.
        Intrinsics.checkNotNullParameter(insuranceOfficeRequest, "request");
        return this.api.getInsuranceOffice();
    }
}
