/*
 * Fetches one card transaction by passing the request's card id and transaction id to
 * BankApi.getObdeDexTransaction. The API's Single is returned unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.ObdeDexTransactionRequest;
import api.response.ObdeDexTransaction;

import app.api.bindings.ObdeDexTransactionSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ListSource implements ObdeDexTransactionSource {
    private final BankApi api;

    public ListSource(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<ObdeDexTransaction> fetchList(ObdeDexTransactionRequest obdeDexTransactionRequest) {
        // A null request throws here, before the API is called.
        Intrinsics.checkNotNullParameter(obdeDexTransactionRequest, "request");
        return this.api.getObdeDexTransaction(obdeDexTransactionRequest.getCardId(), obdeDexTransactionRequest.getTransactionId());
    }
}
