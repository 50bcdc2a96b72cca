/*
 * Sends SBP B2B QR codes by e-mail through BankApi as the SbpB2bQrEmailRepository fetch operation.
 * The request is null-checked first, and the Completable from sendSbpB2bQrCodesByEmail is returned
 * as is.
 */
package app.remote;

import api.BankApi;

import bindings.SbpB2bQrEmailRepository;

import api.payload.B2BPaymentLinkEmailRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ApiDeviceRepository implements SbpB2bQrEmailRepository {
    private final BankApi api;

    public ApiDeviceRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Only the request's body (the QR codes and the addresses) is sent to sendSbpB2bQrCodesByEmail.
     */
    @Override
    public Completable fetch(B2BPaymentLinkEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.sendSbpB2bQrCodesByEmail(request.getBody());
    }
}
