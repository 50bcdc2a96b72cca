/*
 * Confirms a group of documents through BankApi groupConfirmDocs. The request's doc type and body
 * are sent, and the resulting Single emits one DocConfirmResult list per call.
 */
package app.remote;

import api.BankApi;
import payload.DocumentConfirmRequest;
import api.response.DocConfirmResult;
import app.api.bindings.DocConfirmBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiListRepository2 implements DocConfirmBinding {
    private final BankApi api;

    public ApiListRepository2(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.DocConfirmBinding
    public Single<List<DocConfirmResult>> fetchList(DocumentConfirmRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Argument order follows groupConfirmDocs: doc type first, then body. The request is
        // rejected with an exception if null, before any Single is built.
        return this.api.groupConfirmDocs(request.getDocType(), request.getBody());
    }
}
