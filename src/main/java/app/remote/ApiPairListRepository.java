/*
 * Fetches signature information for documents. BankApi getSignList receives the request's doc type
 * and body, and its Single of a SignInfo list is returned unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.SignListDocsRequest;
import api.response.SignInfo;
import app.api.bindings.SignListBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiPairListRepository implements SignListBinding {
    private final BankApi api;

    public ApiPairListRepository(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.SignListBinding
    public Single<List<SignInfo>> fetchPairs(SignListDocsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only getDocType() and getBody() are read, in that order. A null request throws here
        // synchronously.
        return this.api.getSignList(request.getDocType(), request.getBody());
    }
}
