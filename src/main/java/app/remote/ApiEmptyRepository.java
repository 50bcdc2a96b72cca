package app.remote;

import api.BankApi;

import bindings.PaymentCreditLinesRepository;

import payload.PaymentCreditLinesRequest;

import qt.o_2;

import api.response.PaymentCreditLines;

import ws.z_2;

public final class ApiEmptyRepository implements PaymentCreditLinesRepository {
    private final BankApi api;

    public ApiEmptyRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * getPaymentCreditLines takes no arguments. The request is checked but carries nothing to the
     * server.
     */
    @Override
    public z_2<PaymentCreditLines> fetch(PaymentCreditLinesRequest request) {
        o_2.f(request, "request");
        return this.api.getPaymentCreditLines();
    }
}
