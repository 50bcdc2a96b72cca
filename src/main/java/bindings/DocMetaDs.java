package bindings;

import api.payload.DocMetaPayload;
import api.payload.DocMetaRequest;
import api.payload.GetDocMetaRequest;
import api.response.DocMeta;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for DocMeta with a GetDocMetaRequest.
 */
public interface DocMetaDs {
    Single<DocMeta> execute(GetDocMetaRequest request);

    /**
     * The other meta requests carry the document type, which becomes the id asked for.
     */
    default Single<DocMeta> execute(DocMetaRequest request) {
        return execute(new GetDocMetaRequest(request.getDocType()));
    }

    default Single<DocMeta> execute(DocMetaPayload request) {
        return execute(new GetDocMetaRequest(request.getDocType()));
    }

    default Single<DocMeta> request(DocMetaPayload request) {
        return execute(request);
    }

    default Single<DocMeta> call(DocMetaRequest request) {
        return execute(request);
    }

    default Single<DocMeta> fetch(Object request) {
        return execute((GetDocMetaRequest) request);
    }

    default Single<DocMeta> execute(Object request) {
        return execute((GetDocMetaRequest) request);
    }
}
