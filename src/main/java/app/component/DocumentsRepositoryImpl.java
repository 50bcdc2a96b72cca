package app.component;

import api.BankApi;
import api.MoreInteractor;
import api.payload.DocIdRequest;
import api.payload.GroupConfirmRequest;
import api.payload.DetailsRequest;
import api.payload.SignListDocsRequest;
import api.payload.TypedRequest;
import api.response.DocConfirmResult;
import api.response.DocNewResponse;

import app.api.bindings.DocIdDs;
import app.api.bindings.MapSource2;
import app.api.bindings.SessionSource;
import app.cache.RequestExecutor;
import app.date.DateUtils;
import app.memcache.MemoryCache;
import app.remote.ApiRequestRepository3Factory;
import app.remote.CachedSessionRepository;
import app.remote.SessionFetcherFactoryL2;
import app.remote.StatusProvider;

import bindings.DocMetaDs;
import bindings.DocumentPrerequisites;
import bindings.GenerateDocsSignatureByCloudSignDs;
import bindings.GroupDocsSignDs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The documents repository as the document use cases see it, over the bank's document calls: the
 * types' meta, the constructor lists and the documents by ids (both kept until cleared), filtered
 * lists, a new document's fields, a payment's content from a statement operation, signing (the cloud signature,
 * the sign list of a group), the signing prerequisites, and the count of a type's unprocessed
 * documents (kept per type until evicted). The names the use cases give the same call share one
 * source.
 */
public final class DocumentsRepositoryImpl implements ServiceGroup32 {
    private final DocMetaDs docMetaDs;
    // the notification channels' settings documents, filtered by name and kept until cleared
    private final MapSource2 channelDocsDs;
    private final RequestExecutor<TypedRequest, Single<?>> docsFilterDs;
    private final RequestExecutor<MoreInteractor, Single<DocNewResponse>> newDocDs;
    private final RequestExecutor<DetailsRequest, Single<DocNewResponse>> operationDs;
    private final GenerateDocsSignatureByCloudSignDs cloudSignatureDs;
    private final GroupDocsSignDs signListDs;
    private final DocumentPrerequisites prerequisitesDs;
    private final SessionSource docsByIdsDs;
    private final DocIdDs unprocessedCountDs;

    public DocumentsRepositoryImpl(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.docMetaDs = StatusProvider.newInstance(api);
        this.channelDocsDs = new app.remote.DocsFilterCache(api, new MemoryCache<>());
        this.docsFilterDs = request -> api.filterDocs(request.getType(), request.getParams());
        // The new document's fields come as the content map, which the new-fields use case maps
        // as a new document's answer.
        this.newDocDs = request -> api.getNewDocTemplate(request.getDocType(), request.getBankBic(), request.getBankAccount())
                .map(DocumentsRepositoryImpl::paymentContent);
        // A new payment's content built from a statement operation (account id, operation date and
        // hash); the bank answers with the content's fields.
        this.operationDs = request -> api.createPaymentContent(request.getPayerAccount(), request.getReceiverAccount(), request.getAmount())
                .map(DocumentsRepositoryImpl::paymentContent);
        this.cloudSignatureDs = ApiRequestRepository3Factory.newInstance(api);
        this.signListDs = new SignListSource(api);
        this.prerequisitesDs = SessionFetcherFactoryL2.newInstance(api);
        this.docsByIdsDs = new CachedSessionRepository(api, new MemoryCache<>());
        this.unprocessedCountDs = new UnprocessedCountSource(api);
    }

    /**
     * The content map as a new document's answer; values are kept as text.
     */
    private static DocNewResponse paymentContent(Map<String, Object> answer) {
        Map<String, String> content = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : answer.entrySet()) {
            content.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return new DocNewResponse(content);
    }

    /**
     * The signing use cases ask a group's sign list (documents of one type and the signing data of
     * each); a group confirmation goes to the group confirm call of its documents' type.
     */
    private static final class SignListSource implements GroupDocsSignDs {
        private final BankApi api;

        SignListSource(BankApi api) {
            this.api = api;
        }

        @Override
        public Single<List<DocConfirmResult>> fetchList(GroupConfirmRequest request) {
            return Single.error(new IllegalArgumentException("A group confirmation names no document type: " + request));
        }

        @Override
        public Single execute(Object request) {
            if (request instanceof SignListDocsRequest) {
                SignListDocsRequest signList = (SignListDocsRequest) request;
                return this.api.getSignList(signList.getDocType(), signList.getBody());
            }
            return fetchList((GroupConfirmRequest) request);
        }
    }

    /**
     * The count of a type's unprocessed documents, asked once per type and kept until the type is
     * evicted (after a document of that type changes).
     */
    private static final class UnprocessedCountSource implements DocIdDs {
        private final BankApi api;
        private final Map<String, Observable<Long>> counts = new ConcurrentHashMap<>();

        UnprocessedCountSource(BankApi api) {
            this.api = api;
        }

        @Override
        public Observable<Long> execute(DocIdRequest request) {
            Intrinsics.checkNotNullParameter(request, "request");
            return this.counts.computeIfAbsent(request.getDocType(),
                    type -> this.api.getUnprocessedDocsCount(type).toObservable()
                            .doOnError(error -> this.counts.remove(type)).cache());
        }

        @Override
        public void remove(String docType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.counts.remove(docType);
        }
    }

    @Override
    public DocMetaDs getDocMeta() {
        return this.docMetaDs;
    }

    @Override
    public DocMetaDs getProvider23() {
        return this.docMetaDs;
    }

    @Override
    public MapSource2 getDocsApi() {
        return this.channelDocsDs;
    }

    @Override
    public RequestExecutor getProvider2() {
        return this.docsFilterDs;
    }

    @Override
    public RequestExecutor getProvider4() {
        return this.newDocDs;
    }

    @Override
    public RequestExecutor getProvider5() {
        return this.operationDs;
    }

    @Override
    public GenerateDocsSignatureByCloudSignDs cloudSignRequest() {
        return this.cloudSignatureDs;
    }

    @Override
    public GroupDocsSignDs signRequest() {
        return this.signListDs;
    }

    @Override
    public DocumentPrerequisites getProvider20() {
        return this.prerequisitesDs;
    }

    @Override
    public DocumentPrerequisites prerequisitesRequest() {
        return this.prerequisitesDs;
    }

    @Override
    public SessionSource getProvider22() {
        return this.docsByIdsDs;
    }

    @Override
    public DocIdDs getProvider9() {
        return this.unprocessedCountDs;
    }
}
