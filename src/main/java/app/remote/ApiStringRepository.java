/*
 * Deactivates an SBP QR code through BankApi; the request string itself is the argument, and the
 * API's Completable is returned as is.
 */
package app.remote;

import api.BankApi;

import bindings.SbpQrRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ApiStringRepository implements SbpQrRepository {
    private final BankApi api;

    public ApiStringRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable fetch(String request) {
        // A null string is rejected before the API call.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.deactivateSbpQr(request);
    }
}
