/*
 * Fetches contractor indicators by passing the request's INN and include-inactive flag to
 * BankApi.getContractorIndicators. The API's Single is returned unchanged, with no caching or
 * mapping.
 */
package app.remote;

import api.BankApi;
import api.payload.ContractorIndicatorRequest;
import api.response.ContractorIndicator;

import app.api.bindings.ContractorIndicatorSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ApiCallSource implements ContractorIndicatorSource {
    private final BankApi api;

    public ApiCallSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<ContractorIndicator> fetchData(ContractorIndicatorRequest contractorIndicatorRequest) {
        // A null request throws here, before any API call is made.
        Intrinsics.checkNotNullParameter(contractorIndicatorRequest, "request");
        return this.api.getContractorIndicators(contractorIndicatorRequest.getInn(), contractorIndicatorRequest.isIncludeInactive());
    }
}
