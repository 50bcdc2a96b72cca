/*
 * Loads the signing prerequisites for a document by passing the request's doc type and body to
 * BankApi.getSignPrerequisites.
 */
package app.remote;

import api.BankApi;
import api.payload.DocumentRequest;
import api.response.SignPrerequisites;
import app.api.bindings.SignPrerequisitesSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SessionFetcher implements SignPrerequisitesSource {
    private final BankApi api;

    public SessionFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.SignPrerequisitesSource
    public Single<SignPrerequisites> fetchSession(DocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The SignPrerequisites Single is returned without added operators, leaving threading and
        // error handling to the caller.
        return this.api.getSignPrerequisites(request.getDocType(), request.getBody());
    }
}
