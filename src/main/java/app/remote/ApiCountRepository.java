/*
 * Signs a document through BankApi as the CountRepository fetch operation. The document id, PIN
 * and signature are all taken from the request, and the API's Single<Integer> is returned
 * unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.CountRepository;

import payload.SignDocRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ApiCountRepository implements CountRepository {
    private final BankApi api;

    public ApiCountRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Integer> fetch(SignDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.signDoc(request.getDocId(), request.getPin(), request.getSignature());
    }
}
