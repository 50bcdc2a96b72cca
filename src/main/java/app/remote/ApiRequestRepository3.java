/*
 * Generates signatures for a document through BankApi as the SignaturesRepository fetch operation.
 * The document id and parameters come from the request, and the API's Single is returned as is.
 */
package app.remote;

import api.BankApi;

import bindings.SignaturesRepository;

import payload.SignaturesRequest;

import kotlin.jvm.internal.Intrinsics;

import api.response.SignaturesResult;

import io.reactivex.rxjava3.core.Single;

public final class ApiRequestRepository3 implements SignaturesRepository {
    private final BankApi api;

    public ApiRequestRepository3(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<SignaturesResult> fetch(SignaturesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.generateSignatures(request.getDocId(), request.getParams());
    }
}
