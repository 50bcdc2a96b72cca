/*
 * Sends an operation document by e-mail through BankApi as the OperationEmailRepository fetch
 * operation. Only the request's body is passed on, and the API's Completable is returned
 * unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.OperationEmailRepository;

import api.payload.OperEmailRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ApiIdRepository implements OperationEmailRepository {
    private final BankApi api;

    public ApiIdRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable fetch(OperEmailRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.sendOperationDocumentEmail(request.getBody());
    }
}
