/*
 * Fetches the signing prerequisites for a document; implementations supply fetchSession, and
 * execute and fetchSignPrerequisites both pass the same request straight to it.
 */
package bindings;

import api.payload.DocumentRequest;
import api.response.SignPrerequisites;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchSession asks the bank for SignPrerequisites with a DocumentRequest.
 */
public interface DocumentPrerequisites {
    Single<SignPrerequisites> fetchSession(DocumentRequest request);

    default Single<SignPrerequisites> execute(DocumentRequest request) {
        return fetchSession(request);
    }

    default Single<SignPrerequisites> fetchSignPrerequisites(DocumentRequest request) {
        return fetchSession(request);
    }
}
