package app.remote;

import api.BankApi;
import api.payload.DocumentsRequest;
import api.response.ConfirmationValidity;

import app.api.bindings.ListBinding;

import java.util.List;

import qt.Intrinsics;

import ws.Single;

/**
 * Sends docType and body to checkConfirmationValidity and returns that list Single unmapped. An
 * empty list reaches the caller unchanged.
 */
public final class ListRepository implements ListBinding {
    private final BankApi api;

    public ListRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ListBinding
    public Single<List<ConfirmationValidity>> fetchList(DocumentsRequest request) {
        Intrinsics.f(request, "request");
        return this.api.checkConfirmationValidity(request.getDocType(), request.getBody());
    }
}
