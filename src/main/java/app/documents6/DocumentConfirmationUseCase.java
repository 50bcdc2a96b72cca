/*
 * Sends a confirmation for one or more documents through ConfirmationRepository and maps the
 * results to ConfirmResultModel. createObservable builds a DocumentConfirmRequest from every field
 * of DocumentConfirmParams. It then maps the returned list with ConfirmResultMapper through
 * DocumentMapAdapter. A null param is rejected through throwMissingParams.
 */
package app.documents6;

import kotlin.KotlinNothingValueException;
import confirm.ConfirmType;
import java.util.List;
import java.util.Map;
import mapper.ConfirmResultMapper;
import app.model.ConfirmResultModel;
import payload.DocumentConfirmRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import repository.ConfirmationRepository;
import api.response.DocConfirmResult;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class DocumentConfirmationUseCase extends ParamResultObservableUseCase<List<? extends ConfirmResultModel>, DocumentConfirmationUseCase.DocumentConfirmParams> {
    private final ConfirmationRepository confirmationRepository;

    public DocumentConfirmationUseCase(ConfirmationRepository confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    @Override
    protected Single<List<ConfirmResultModel>> createObservable(DocumentConfirmParams param) {
        if (param != null) {
            // Passes every params field in this order, including the nullable otp, tokenHash,
            // sessionId and extContent.
            Single<List<DocConfirmResult>> singleBd = this.confirmationRepository.confirmDocuments().execute(new DocumentConfirmRequest(param.getDocType(), param.getDocIds(), param.getConfirmType(), param.getOtp(), param.getTokenHash(), param.getSessionId(), param.getExtContent()));
            Function1 mapper = new DocumentMapAdapter(ConfirmResultMapper.INSTANCE);
            // The mapper is applied to the whole result list at once. A repository error passes
            // through without reaching the mapper.
            Single<List<ConfirmResultModel>> t = singleBd.map(o -> createObservable$lambda$0(mapper, o));
            Intrinsics.checkNotNullExpressionValue(t, "map(...)");
            return t;
        }
        // The throw after throwMissingParams ends the method if that call returns normally, since
        // there is no value to give for a null param.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Adapts the mapper Function1 to the RxJava map step by casting its result to List.
     */
    private static final List createObservable$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    /**
     * Value holder for one confirmation call. docType, docIds and confirmType are required, and
     * the other four fields may be null.
     */
    public static final class DocumentConfirmParams {
        private final ConfirmType confirmType;
        /**
         * Identifiers of the documents confirmed together in one request.
         */
        private final List<String> docIds;
        private final String docType;
        /**
         * Optional extra key-value content, passed into the request as given.
         */
        private final Map<String, String> extContent;
        private final String otp;
        private final String sessionId;
        private final String tokenHash;

        public DocumentConfirmParams(String docType, List<String> docIds, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            this.docType = docType;
            this.docIds = docIds;
            this.confirmType = confirmType;
            this.otp = otp;
            this.tokenHash = tokenHash;
            this.sessionId = sessionId;
            this.extContent = extContent;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<String> getDocIds() {
            return this.docIds;
        }

        public final ConfirmType getConfirmType() {
            return this.confirmType;
        }

        public final String getOtp() {
            return this.otp;
        }

        public final String getTokenHash() {
            return this.tokenHash;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        /**
         * Default-argument constructor: each set bit in mask replaces one optional argument with
         * null. The bits are 8 for otp, 16 for tokenHash, 32 for sessionId and 64 for extContent.
         * For example, mask 24 nulls otp and tokenHash and keeps sessionId and extContent as
         * given.
         */
        public /* synthetic */ DocumentConfirmParams(String docType, List docIds, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map extContent, int mask, DefaultConstructorMarker marker) {
            this(docType, docIds, confirmType, (mask & 8) != 0 ? null : otp, (mask & 16) != 0 ? null : tokenHash, (mask & 32) != 0 ? null : sessionId, (mask & 64) != 0 ? null : extContent);
        }

        @Override
        public String toString() {
            // Lists every field; null fields print as "null".
            return "Param(docType=" + this.docType + ", docIds=" + this.docIds + ", confirmType=" + this.confirmType + ", otp=" + this.otp + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ", extContent=" + this.extContent + ")";
        }

        @Override
        public int hashCode() {
            // Combines the seven fields in declaration order with the 31 multiplier and counts
            // each null optional field as 0, so params that are equal under equals get equal
            // hashes.
            return (((((((((((this.docType.hashCode() * 31) + this.docIds.hashCode()) * 31) + this.confirmType.hashCode()) * 31) + (this.otp == null ? 0 : this.otp.hashCode())) * 31) + (this.tokenHash == null ? 0 : this.tokenHash.hashCode())) * 31) + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31) + (this.extContent != null ? this.extContent.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentConfirmParams)) {
                return false;
            }
            DocumentConfirmParams documentConfirmParams = (DocumentConfirmParams) other;
            // Fields are compared in turn with null-aware equality, except confirmType, which is
            // compared by reference with ==. The first difference returns false.
            if (!Intrinsics.areEqual(this.docType, documentConfirmParams.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docIds, documentConfirmParams.docIds)) {
                return false;
            }
            if (this.confirmType != documentConfirmParams.confirmType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.otp, documentConfirmParams.otp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tokenHash, documentConfirmParams.tokenHash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sessionId, documentConfirmParams.sessionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, documentConfirmParams.extContent)) {
                return false;
            }
            return true;
        }
    }
}
