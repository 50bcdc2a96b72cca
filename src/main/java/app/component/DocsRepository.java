/*
 * Declares the document sources under the names the use cases call them by. Some getters return a
 * raw RequestExecutor, which leaves request and result types to the caller. Others carry typed
 * requests and results.
 */
package app.component;

import api.payload.AttachFilesRequest;
import api.payload.CreateDocRequest;
import api.response.DocValidateResponse;
import app.cache.RequestExecutor;
import bindings.DocDs;
import bindings.DocEmailDs;
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.TransactionExecuteDs;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import network.Endpoint;

/**
 * Documents repository as the document and signing use cases see it.
 */
public interface DocsRepository {
    DocDs getDocumentExecutor();

    RequestExecutor getDocsFilterExecutor();

    RequestExecutor getAttachmentExecutor();

    RequestExecutor<AttachFilesRequest, Completable> getAttachFilesExecutor();

    RequestExecutor<CreateDocRequest, Single<DocValidateResponse>> getCreateDocEndpoint();

    RequestExecutor getSignDocumentExecutor();

    GenerateDocsSignatureByCloudSignDs generateSignature();

    Endpoint signDocument();

    /**
     * getDocsService and storeTransaction share one return type; whether they also share one
     * instance is left to the implementation.
     */
    TransactionExecuteDs getDocsService();

    TransactionExecuteDs storeTransaction();

    DocEmailDs getSendDocsEndpoint();
}
