/*
 * Loads an SBP B2C transaction through BankApi by the request's transaction id and returns the
 * API's Single unchanged. A null api or request throws NullPointerException before any call is
 * made.
 */
package app.remote;

import api.BankApi;
import api.payload.GetSbpB2cTransactionRequest;
import api.response.SbpB2cTransactionsResponse;
import app.api.bindings.SbpB2cTransactionSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ProfileEditService implements SbpB2cTransactionSource {
    private final BankApi api;

    public ProfileEditService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<SbpB2cTransactionsResponse> execute(GetSbpB2cTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getSbpB2cTransaction(request.getTransactionId());
    }
}
