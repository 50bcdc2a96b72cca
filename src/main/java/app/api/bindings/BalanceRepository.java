/*
 * Puts an untyped entry point, call, in front of the typed execute.
 */
package app.api.bindings;

import api.payload.GetSbpB2bQrCodeDataRequest;
import api.response.SbpB2bQrCodeDataResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for SbpB2bQrCodeDataResponse with a GetSbpB2bQrCodeDataRequest.
 */
public interface BalanceRepository {
    Single<SbpB2bQrCodeDataResponse> execute(GetSbpB2bQrCodeDataRequest request);

    /**
     * An argument of any other class throws ClassCastException here before execute runs; null
     * passes the cast unchanged.
     */
    default Single<SbpB2bQrCodeDataResponse> call(Object request) {
        return execute((GetSbpB2bQrCodeDataRequest) request);
    }
}
