/*
 * Builds every document source once, in the constructor, from the bank API, and the getters hand
 * them out unchanged. Most sources are lambdas that unpack a request and call one API method. The
 * single-document, cloud-signature, transaction and e-mail sources instead come from factories or
 * classes that take the API. Results flow back as RxJava singles or completables, and the
 * attachment and validation sources map the raw response into app types on the way.
 */
package app.component;

import api.BankApi;
import api.payload.AttachFilesRequest;
import api.payload.AttachmentRequest;
import api.payload.CreateDocRequest;
import api.payload.NotificationPayload;
import api.payload.SignDocumentRequest;
import api.response.DocValidateResponse;
import api.response.DocsFilterResult;

import app.cache.RequestExecutor;
import app.http.ContentDispositionParser;
import app.remote.ApiRequestRepository3Factory;
import app.remote.ListHandlerFactory;
import app.remote.ListService;
import app.remote.ProfileProvider;

import bindings.DocDs;
import bindings.DocEmailDs;
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.TransactionExecuteDs;

import document.DocumentInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import network.Endpoint;

/**
 * The documents repository over the bank's document calls: one document, the filtered lists
 * (keyed by document type), attachments (download and upload), the check before saving, signing
 * (with a key or the cloud signature), the transaction commands and sending by e-mail. The names
 * the use cases give the same call share one source.
 */
public final class DocsRepositoryImpl implements DocsRepository {
    private final DocDs documentDs;
    private final RequestExecutor<NotificationPayload, Single<DocsFilterResult>> docsFilterDs;
    private final RequestExecutor<AttachmentRequest, Single<Pair<String, DocumentInfo>>> attachmentDs;
    private final RequestExecutor<AttachFilesRequest, Completable> attachFilesDs;
    private final RequestExecutor<CreateDocRequest, Single<DocValidateResponse>> validateDs;
    private final RequestExecutor<SignDocumentRequest, Single<Integer>> signDocumentDs;
    private final GenerateDocsSignatureByCloudSignDs cloudSignatureDs;
    private final Endpoint signDs;
    private final TransactionExecuteDs transactionDs;
    private final DocEmailDs emailDs;

    public DocsRepositoryImpl(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Made by a factory from the API; this class adds nothing around it.
        this.documentDs = ListHandlerFactory.newInstance(api);
        // The document type and parameters go straight through, and the server's filter result is
        // returned without mapping.
        this.docsFilterDs = request -> api.filterDocs(request.getType(), request.getParams());
        // The file name comes from the Content-Disposition header; the body is handed on unread.
        this.attachmentDs = request -> api.getAttachmentFile(request.getDocType(), request.getDocId(), request.getAttachId())
                .map(response -> new Pair<>(ContentDispositionParser.INSTANCE.parse(response.headers().get("Content-Disposition")),
                        new DocumentInfo(response.body())));
        // Sends the request's parts for the given document type and id; the Completable carries
        // only success or failure.
        this.attachFilesDs = request -> api.uploadDocAttachments(request.getDocType(), request.getDocId(), request.getParts());
        // The server answers the check with the fields in error; an empty answer lets the save go on.
        this.validateDs = request -> api.validateDoc(request.getDocType(), request.getBody())
                .map(errors -> new DocValidateResponse(errors, null));
        // Calls the same signDoc method with the same arguments as signDs; the two differ only in
        // the type they are handed out as, this one a typed RequestExecutor with an Integer
        // result.
        this.signDocumentDs = request -> api.signDoc(request.getDocType(), request.getDocId(), request.getBody());
        this.cloudSignatureDs = ApiRequestRepository3Factory.newInstance(api);
        // Same API call as signDocumentDs, handed out as an Endpoint by signDocument.
        this.signDs = request -> api.signDoc(request.getDocType(), request.getDocId(), request.getBody());
        // One ListService instance serves both getDocsService and storeTransaction.
        this.transactionDs = new ListService(api);
        // Made by a factory over the API, like the single-document and cloud-signature sources.
        this.emailDs = ProfileProvider.newInstance(api);
    }

    @Override
    public DocDs getDocumentExecutor() {
        return this.documentDs;
    }

    @Override
    public RequestExecutor getDocsFilterExecutor() {
        // Returned raw, so the field's typed filter request and result are not checked at the call
        // site.
        return this.docsFilterDs;
    }

    @Override
    public RequestExecutor getAttachmentExecutor() {
        return this.attachmentDs;
    }

    @Override
    public RequestExecutor<AttachFilesRequest, Completable> getAttachFilesExecutor() {
        return this.attachFilesDs;
    }

    @Override
    public RequestExecutor<CreateDocRequest, Single<DocValidateResponse>> getCreateDocEndpoint() {
        // Hands out the validation source, whose response is always built with null as its second
        // argument.
        return this.validateDs;
    }

    @Override
    public RequestExecutor getSignDocumentExecutor() {
        return this.signDocumentDs;
    }

    @Override
    public GenerateDocsSignatureByCloudSignDs generateSignature() {
        return this.cloudSignatureDs;
    }

    @Override
    public Endpoint signDocument() {
        return this.signDs;
    }

    @Override
    public TransactionExecuteDs getDocsService() {
        return this.transactionDs;
    }

    @Override
    public TransactionExecuteDs storeTransaction() {
        return this.transactionDs;
    }

    @Override
    public DocEmailDs getSendDocsEndpoint() {
        return this.emailDs;
    }
}
