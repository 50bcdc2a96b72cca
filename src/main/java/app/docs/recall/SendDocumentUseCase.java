/*
 * Sends an existing document to one recipient as a Completable. createObservable rejects a null
 * parameter. It then takes the client-info Single from the loader, and when that Single succeeds
 * it builds a query with a single document reference, a single-element recipient list and the
 * loaded employee id. That query goes to the repository's send endpoint. The returned Completable
 * completes or fails with that endpoint's Completable. An error from loading the client info ends
 * it before any send. The nested parameter class holds three required strings with value equality.
 */
package app.docs.recall;

import api.payload.DocumentsInfoQuery;
import api.payload.DocumentsInfoRequest;
import app.documents6.ClientInfoLoader;
import app.component.DocsRepository;
import app.model.ClientInfo;
import usecase.ParamObservableUseCase;
import usecase.ParamResultObservableUseCase;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;

public final class SendDocumentUseCase extends ParamObservableUseCase<SendDocumentUseCase.SendDocumentParam> {
    private final DocsRepository docsRepository;
    /**
     * Called with no argument below, so the client info it yields does not depend on the document
     * being sent.
     */
    private final ClientInfoLoader clientInfoUseCase;

    public SendDocumentUseCase(DocsRepository docsRepository, ClientInfoLoader clientInfoUseCase) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        this.docsRepository = docsRepository;
        this.clientInfoUseCase = clientInfoUseCase;
    }

    /**
     * Static accessor that lets the nested function reach the repository of the enclosing
     * instance.
     */
    public static final DocsRepository getDocsRepository(SendDocumentUseCase sendDocumentUseCase) {
        return sendDocumentUseCase.docsRepository;
    }

    /**
     * Adapter for flatMapCompletable: forwards the loaded client info to the function and casts
     * its result to a CompletableSource; a null argument fails the Kotlin null check.
     */
    private static final CompletableSource invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) mapper.invoke(p0);
    }

    @Override
    protected Completable createObservable(SendDocumentParam param) {
        if (param != null) {
            // The null argument with flag 1 makes the loader use its own default parameter instead
            // of an explicit one.
            Single clientInfoSingle = ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null);
            // Sends the document to the recipient once the client info is loaded
            final class SendDocumentsFunction extends Lambda<CompletableSource> implements Function1<ClientInfo, CompletableSource> {
                SendDocumentsFunction() {
                    super(1);
                }

                @Override
                public final CompletableSource invoke(ClientInfo result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    return SendDocumentUseCase.getDocsRepository(SendDocumentUseCase.this).getSendDocsEndpoint().call(new DocumentsInfoQuery(new DocumentsInfoRequest(CollectionsKt.listOf(new DocumentsInfoRequest.DocRef(param.getDocId(), param.getDocType())), CollectionsKt.listOf(param.getRecipient()), result.getEmployeeInfo().getId())));
                }
            }
            Function1 mapper = new SendDocumentsFunction();
            // The send endpoint is only called after the client info arrives, so a failed load
            // means the document is never sent.
            Completable completable = clientInfoSingle.flatMapCompletable(o -> invokeMapper(mapper, o));
            Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
            return completable;
        }
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * All three fields are required and are rejected when null at construction.
     */
    public static final class SendDocumentParam {
        private final String docId;
        private final String docType;
        private final String recipient;

        /**
         * Arguments come in the order type, id, recipient; swapping id and type compiles but sends
         * the wrong reference.
         */
        public SendDocumentParam(String docType, String docId, String recipient) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(recipient, "recipient");
            this.docType = docType;
            this.docId = docId;
            this.recipient = recipient;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getRecipient() {
            return this.recipient;
        }

        /**
         * Compares type, id and recipient in turn, the same fields and order hashCode uses.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SendDocumentParam)) {
                    return false;
                }
                SendDocumentParam sendDocumentParam = (SendDocumentParam) obj;
                if (!Intrinsics.areEqual(this.docType, sendDocumentParam.docType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.docId, sendDocumentParam.docId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.recipient, sendDocumentParam.recipient);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.docType;
            int i = 0;
            // Folds as (type*31 + id)*31 + recipient; for string hashes 1, 2 and 3 that is
            // (1*31+2)*31+3 = 1026.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.docId;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.recipient;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Param(docType=");
            sb.append(this.docType);
            sb.append(", docId=");
            sb.append(this.docId);
            sb.append(", recipient=");
            sb.append(this.recipient);
            sb.append(')');
            return sb.toString();
        }
    }
}
