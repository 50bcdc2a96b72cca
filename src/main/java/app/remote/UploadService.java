/*
 * Marks a document by sending its doc type, doc id and mark to BankApi.markDoc in this order. The
 * returned Completable reports only completion or an error.
 */
package app.remote;

import api.BankApi;
import api.payload.MarkDocRequest;
import app.api.bindings.DocMarkSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class UploadService implements DocMarkSource {
    private final BankApi api;

    public UploadService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Completable execute(MarkDocRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.markDoc(request.getDocType(), request.getDocId(), request.getMark());
    }
}
