package app.remote;

import api.BankApi;
import api.payload.MarkDocRequest;
import app.api.bindings.DocMarkSource;

import qt.Intrinsics;

public final class UploadService implements DocMarkSource {
    private final BankApi api;

    public UploadService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Doc type, doc id and mark are passed in that order, so swapping arguments changes the
     * request.
     */
    @Override
    public ws.b_2 execute(MarkDocRequest request) {
        Intrinsics.f(request, "request");
        return api.markDoc(request.getDocType(), request.getDocId(), request.getMark());
    }
}
