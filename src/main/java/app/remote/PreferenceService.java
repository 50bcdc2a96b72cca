/*
 * Checks refund details through BankApi by the request's refund id and returns the API's Single of
 * DetailsResponse as is. A null api or request throws NullPointerException first.
 */
package app.remote;

import api.BankApi;
import api.payload.CheckRefundDetailsRequest;
import api.response.DetailsResponse;

import app.api.bindings.RefundDetailsSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class PreferenceService implements RefundDetailsSource {
    private final BankApi api;

    public PreferenceService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<DetailsResponse> execute(CheckRefundDetailsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.checkRefundDetails(request.getRefundId());
    }
}
