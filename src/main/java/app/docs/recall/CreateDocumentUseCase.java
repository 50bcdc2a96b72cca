/*
 * Builds a reactive request that submits a document for validation and emits the mapped result
 * paired with the content that was sent. createObservable first rejects a null parameter. It then
 * asks the session manager whether the session has expired: if so, it returns a failed Single
 * carrying the session-expired resource. Otherwise it calls the repository's create endpoint with
 * a request built from the parameter's four fields. Each response body is mapped to a model and
 * paired with the parameter's content map, so the caller gets both the server's verdict and what
 * was submitted. The nested parameter class is an immutable holder with value-based equality.
 */
package app.docs.recall;

import app.component.DocsRepository;
import app.document.model.DocValidateModel;
import app.mapper.DocValidateMapper;
import api.payload.CreateDocRequest;
import api.response.DocValidateResponse;
import app.errors.WrappedException;
import app.resources.ResourceIds;
import app.session.SessionManager;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class CreateDocumentUseCase extends ParamResultObservableUseCase<Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>, CreateDocumentUseCase.CreateDocumentParam> {
    private final DocsRepository docRepository;
    private final SessionManager sessionManager;

    /**
     * Both collaborators are null-checked here, so a missing dependency fails at construction
     * instead of at the first request.
     */
    public CreateDocumentUseCase(DocsRepository docRepository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.docRepository = docRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Adapter handed to the map operator: forwards one response to the mapping function and casts
     * its result to the pair type; a null argument fails the Kotlin null check before the function
     * runs.
     */
    private static final Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>> invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>) mapper.invoke(p0);
    }

    @Override
    protected Single<Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>> createObservable(CreateDocumentParam param) {
        Single<Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>> error;
        // A null parameter never reaches the repository; throwMissingParams is called, and the
        // throw after it only runs if that call returns normally.
        if (param != null) {
            // The expiry check runs when this method builds the Single, not when the returned
            // Single is subscribed; on expiry the endpoint is not called at all.
            if (this.sessionManager.isSessionExpired()) {
                error = Single.error(new WrappedException(ResourceIds.sessionExpired));
                Intrinsics.checkNotNull(error);
            } else {
                // The request takes type, content, id and the ignore-warnings flag in that order;
                // the id is null when the parameter was built without one.
                Single<DocValidateResponse> response = this.docRepository.getCreateDocEndpoint().call(new CreateDocRequest(param.getDocType(), param.getDocContent(), param.getDocId(), param.isIgnoreWarnings()));
                // Pairs the validated document model with the submitted content
                final class MapToModel extends Lambda<Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>> implements Function1<DocValidateResponse, Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>> {
                    MapToModel() {
                        super(1);
                    }

                    @Override
                    public final Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>> invoke(DocValidateResponse body) {
                        Intrinsics.checkNotNullParameter(body, "it");
                        return TuplesKt.to(DocValidateMapper.Mapper.map(body), param.getDocContent());
                    }
                }
                Function1 mapper = new MapToModel();
                // Each success value is routed through invokeMapper; an error from the endpoint is
                // passed on by map without calling the mapper.
                Single<Pair<? extends DocValidateModel, ? extends Map<String, ? extends Object>>> result = response.map(o -> invokeMapper(mapper, o));
                Intrinsics.checkNotNull(result);
                return result;
            }
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Reached only on the session-expired branch, since the other branch returns and the null
        // branch throws.
        return error;
    }

    /**
     * Input for one create call: type and content are required, docId is optional, and
     * ignoreWarnings is forwarded as-is into the request.
     */
    public static final class CreateDocumentParam {
        private final Map<String, Object> docContent;
        private final Long docId;
        private final String docType;
        private final boolean ignoreWarnings;

        /**
         * Bit 8 of i marks docId as omitted: with i = 8 the id becomes null whatever l holds, with
         * i = 0 the given l is kept.
         */
        public CreateDocumentParam(String str, Map map, boolean z, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, map, z, (i & 8) != 0 ? null : l);
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isIgnoreWarnings() {
            return this.ignoreWarnings;
        }

        public CreateDocumentParam(String docType, Map<String, ? extends Object> docContent, boolean ignoreWarnings, Long docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            this.docType = docType;
            // Stores the caller's map reference itself, so later changes the caller makes to that
            // map show up here, in equals and in hashCode.
            this.docContent = (Map<String, Object>) docContent;
            this.ignoreWarnings = ignoreWarnings;
            this.docId = docId;
        }

        /**
         * Compares all four fields in the same order hashCode combines them; Intrinsics.areEqual
         * treats two null ids as equal and a null id as unequal to any non-null one.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof CreateDocumentParam)) {
                    return false;
                }
                CreateDocumentParam CreateDocumentParam = (CreateDocumentParam) obj;
                if (!Intrinsics.areEqual(this.docType, CreateDocumentParam.docType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.docContent, CreateDocumentParam.docContent)) {
                    return false;
                }
                if (this.ignoreWarnings != CreateDocumentParam.ignoreWarnings) {
                    return false;
                }
                return Intrinsics.areEqual(this.docId, CreateDocumentParam.docId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.docType;
            int i = 0;
            // Folds fields as ((type*31 + content)*31 + flag)*31 + id, with a null id adding 0.
            // Example: type hash 1, content hash 2, ignoreWarnings false (Boolean hash 1237), no
            // id gives ((1*31+2)*31+1237)*31 = (1023+1237)*31 = 70060.
            int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.docContent.hashCode()) * 31) + Boolean.hashCode(this.ignoreWarnings)) * 31;
            Long l = this.docId;
            if (l != null) {
                i = l.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            String str = this.docType;
            Map<String, Object> map = this.docContent;
            boolean z = this.ignoreWarnings;
            Long l = this.docId;
            // The whole content map is printed through its own toString, so the output grows with
            // the document.
            return "Param(docType=" + str + ", docContent=" + map + ", ignoreWarnings=" + z + ", docId=" + l + ")";
        }
    }
}
