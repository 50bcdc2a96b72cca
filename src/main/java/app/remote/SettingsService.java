/*
 * Loads an SBP B2B transaction through BankApi by the request's transaction id and returns the
 * API's Single unchanged. A null api or request throws NullPointerException before any call is
 * made.
 */
package app.remote;

import api.BankApi;
import api.payload.GetSbpB2bTransactionRequest;
import api.response.SbpB2bTransactionsResponse;
import app.api.bindings.SbpB2bTransactionSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class SettingsService implements SbpB2bTransactionSource {
    private final BankApi api;

    public SettingsService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<SbpB2bTransactionsResponse> execute(GetSbpB2bTransactionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getSbpB2bTransaction(request.getTransactionId());
    }
}
