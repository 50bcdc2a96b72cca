/*
 * Fetches SBP B2B QR code data through the injected BankApi and hands back the API's Single
 * unchanged, with nothing cached or mapped here.
 */
package app.remote;

import api.BankApi;
import api.payload.GetSbpB2bQrCodeDataRequest;
import api.response.SbpB2bQrCodeDataResponse;
import app.api.bindings.SbpB2bQrCodeDataSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class BalanceService implements SbpB2bQrCodeDataSource {
    private final BankApi api;

    public BalanceService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<SbpB2bQrCodeDataResponse> execute(GetSbpB2bQrCodeDataRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the QR id is read from the request, and a null request throws NullPointerException
        // before any call.
        return api.getSbpB2bQrCodeData(request.getQrcId());
    }
}
