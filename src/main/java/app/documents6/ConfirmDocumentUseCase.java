/*
 * Sends a document confirmation through the repository and turns the reply into a
 * ConfirmResultModel. createObservable copies the seven ConfirmParam fields into a
 * ConfirmDocumentRequest and runs it with getProvider4().execute. It then maps each successful
 * DocConfirmResult through AccountMapper3, and errors from the provider reach the subscriber
 * unchanged. ConfirmParam is an immutable value holder: its first three fields are required and
 * its last four may be null.
 */
package app.documents6;

import app.model.ConfirmResultModel;
import app.mapper4.AccountMapper3;
import api.payload.ConfirmDocumentRequest;
import api.response.DocConfirmResult;
import confirm.ConfirmType;
import app.component.ServiceGroup33;
import io.reactivex.rxjava3.core.Single;
import java.util.Map;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import usecase.ParamResultObservableUseCase;

public final class ConfirmDocumentUseCase extends ParamResultObservableUseCase<ConfirmResultModel, ConfirmDocumentUseCase.ConfirmParam> {

    /**
     * Supplies the provider that executes the confirm request; it is set once in the constructor.
     */
    private final ServiceGroup33 confirmationRepository;

    public ConfirmDocumentUseCase(@NotNull ServiceGroup33 confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    @NotNull
    @Override
    protected Single<ConfirmResultModel> createObservable(ConfirmParam param) {
        // A null param goes to throwParamRequired, and the throw after it makes sure the method
        // stops here even if that call were to return.
        if (param == null) {
            throwParamRequired();
            throw new KotlinNothingValueException();
        }
        // Fields go in the order docType, docId, confirmType, otp, tokenHash, sessionId,
        // extContent, and the four optional ones are forwarded even when null.
        Single<DocConfirmResult> single = confirmationRepository.getProvider4().execute(new ConfirmDocumentRequest(
                param.getDocType(),
                param.getDocId(),
                param.getConfirmType(),
                param.getOtp(),
                param.getTokenHash(),
                param.getSessionId(),
                param.getExtContent()
        ));
        // A new adapter is built on each call. Single.map turns a null result from the mapper into
        // a NullPointerException delivered as an error.
        Function1<DocConfirmResult, ConfirmResultModel> responseMapper = new ConfirmDocumentMapperFunction(AccountMapper3.INSTANCE);
        Single<ConfirmResultModel> mappedSingle = single.map(responseMapper::invoke);

        return mappedSingle;
    }

    public static final class ConfirmParam {

        private final String docType;
        private final String docId;
        private final ConfirmType confirmType;
        private final String otp;
        private final String tokenHash;
        private final String sessionId;
        private final Map<String, String> extContent;

        /**
         * docType, docId and confirmType fail fast on null. otp, tokenHash, sessionId and
         * extContent are optional and are stored as given, so the map is kept by reference.
         */
        public ConfirmParam(@NotNull String docType, @NotNull String docId, @NotNull ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            this.docType = docType;
            this.docId = docId;
            this.confirmType = confirmType;
            this.otp = otp;
            this.tokenHash = tokenHash;
            this.sessionId = sessionId;
            this.extContent = extContent;
        }

        /**
         * Set mask bits blank out optional arguments: 8 nulls otp, 16 nulls tokenHash, 32 nulls
         * sessionId and 64 nulls extContent, and lower bits are ignored. For example, mask 24
         * nulls otp and tokenHash but keeps sessionId and extContent. The marker argument is not
         * read.
         */
        public ConfirmParam(String docType, String docId, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map extContent, int mask, DefaultConstructorMarker marker) {
            this(docType, docId, confirmType, (mask & 8) != 0 ? null : otp, (mask & 16) != 0 ? null : tokenHash, (mask & 32) != 0 ? null : sessionId, (mask & 64) != 0 ? null : extContent);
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

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final ConfirmType getConfirmType() {
            return this.confirmType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmParam)) {
                return false;
            }
            ConfirmParam confirmParam = (ConfirmParam) other;
            // Two params are equal only when all seven fields match: strings and the map compare
            // with null-safe equals, and confirmType compares by identity.
            return Intrinsics.areEqual((Object) this.docType, (Object) confirmParam.docType) && Intrinsics.areEqual((Object) this.docId, (Object) confirmParam.docId) && this.confirmType == confirmParam.confirmType && Intrinsics.areEqual((Object) this.otp, (Object) confirmParam.otp) && Intrinsics.areEqual((Object) this.tokenHash, (Object) confirmParam.tokenHash) && Intrinsics.areEqual((Object) this.sessionId, (Object) confirmParam.sessionId) && Intrinsics.areEqual((Object) this.extContent, (Object) confirmParam.extContent);
        }

        public int hashCode() {
            // Fields are folded in the same order equals checks them, and each null optional adds
            // 0. With field hashes d, i and c and all four optionals null, the result is ((d*31 +
            // i)*31 + c)*31^4, wrapping on int overflow.
            int hash = ((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.confirmType.hashCode()) * 31;
            String otp = this.otp;
            int hashWithOtp = (hash + (otp == null ? 0 : otp.hashCode())) * 31;
            String tokenHash = this.tokenHash;
            int hashWithTokenHash = (hashWithOtp + (tokenHash == null ? 0 : tokenHash.hashCode())) * 31;
            String sessionId = this.sessionId;
            int hashWithSessionId = (hashWithTokenHash + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
            Map<String, String> map = this.extContent;
            return hashWithSessionId + (map != null ? map.hashCode() : 0);
        }

        public String toString() {
            // Labels the value Param rather than ConfirmParam and prints every field, with null
            // ones shown as null.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", confirmType=" + this.confirmType + ", otp=" + this.otp + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ", extContent=" + this.extContent + ")";
        }
    }
}
