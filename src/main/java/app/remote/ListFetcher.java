/*
 * Passes a document type and id list to BankApi.getDocsRemoveList and returns the list of
 * DocumentErrorResponse it emits.
 */
package app.remote;

import api.BankApi;
import api.payload.DocsRemoveRequest;
import api.payload.DocumentErrorResponse;
import bindings.DeleteDocumentsDs;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ListFetcher implements DeleteDocumentsDs {
    private final BankApi api;

    public ListFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ListSource
    public Single<List<DocumentErrorResponse>> fetchList(DocsRemoveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Both values come straight from the request, and the returned list, empty or not, is
        // passed through as is.
        return this.api.getDocsRemoveList(request.getDocType(), request.getDocIds());
    }
}
