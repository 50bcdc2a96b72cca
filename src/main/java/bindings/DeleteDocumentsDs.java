package bindings;

import api.payload.DocsRemoveRequest;
import api.payload.DocumentErrorResponse;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Removes a list of documents; the answer lists the documents the server could not remove.
 */
public interface DeleteDocumentsDs {
    Single<List<DocumentErrorResponse>> fetchList(DocsRemoveRequest request);
}
