package bindings;

import api.payload.DocumentDetailsPayload;
import api.payload.GetDocRequest;
import api.response.Doc;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for Doc with a GetDocRequest.
 */
public interface DocDs {
    Single<Doc> execute(GetDocRequest request);

    default Single<Doc> execute(DocumentDetailsPayload request) {
        return execute(new GetDocRequest(request.getDocType(), request.getDocId()));
    }
}
