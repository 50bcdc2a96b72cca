package app.remote;

import api.BankApi;

import bindings.SbpB2bQrEmailRepository;

import api.payload.B2BPaymentLinkEmailRequest;

import qt.o_2;

import ws.b_2;

public final class ApiDeviceRepository implements SbpB2bQrEmailRepository {
    private final BankApi api;

    public ApiDeviceRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Only the client short info from the request is sent to sendSbpB2bQrCodesByEmail.
     */
    @Override
    public b_2 fetch(B2BPaymentLinkEmailRequest request) {
        o_2.f(request, "request");
        return this.api.sendSbpB2bQrCodesByEmail(request.getClientShortInfo());
    }
}
