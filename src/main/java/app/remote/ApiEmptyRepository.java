/*
 * Loads payment credit lines from BankApi as the PaymentCreditLinesRepository fetch operation. The
 * request carries no data the call uses; it is only null-checked.
 */
package app.remote;

import api.BankApi;

import bindings.PaymentCreditLinesRepository;

import payload.PaymentCreditLinesRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.PaymentCreditLines;

import io.reactivex.rxjava3.core.Single;

public final class ApiEmptyRepository implements PaymentCreditLinesRepository {
    private final BankApi api;

    public ApiEmptyRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<PaymentCreditLines> fetch(PaymentCreditLinesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getPaymentCreditLines();
    }
}
