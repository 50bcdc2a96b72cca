/*
 * Chooses a signing path by connection mode and stores the key password after a successful sign.
 * createObservable copies the shared fields of a SignTransactionParam into either
 * SignDocumentUseCase's SignDocumentParam for CLOUD or SignDocumentInteractor's SignParams for
 * TOKEN, and returns an error Single for any other mode. The resulting Single is wrapped by
 * saveSignKeyOnSuccess, which asks the SignKeyManager on success whether the key is missing from
 * storage and, if so, stores its password. A null param, or a TOKEN param without an external key
 * id, is thrown from createObservable itself rather than delivered through the Single.
 */
package app.signing;

import app.document.model.DocumentAction;

import app.document.model.OrderStatus;

import app.documents2.SignKeyManager;

import app.errors.WrappedException;

import app.model.enums.ConnectionMode;

import app.resources.ResourceIds;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class SignTransactionUseCase extends ParamResultObservableUseCase<Pair<? extends OrderStatus, ? extends String>, SignTransactionUseCase.SignTransactionParam> {

    /**
     * Handles CLOUD mode. Its Single yields the sign status paired with the saved document id.
     */
    private final SignDocumentUseCase cloudKeyUseCase;
    /**
     * Handles TOKEN mode, which also needs the key's external id.
     */
    private final SignDocumentInteractor tokenUseCase;
    /**
     * Used only in the success callback, to check for the key and store its password.
     */
    private final SignKeyManager signKeyInteractor;

    /**
     * The parameter names differ from the field names. All three dependencies must be non-null.
     */
    public SignTransactionUseCase(SignDocumentUseCase saveSignTransactionWithCloudKeyUseCase, SignDocumentInteractor saveSignTransactionWithTokenUseCase, SignKeyManager selectSignKeyInteractor) {
        super();
        Intrinsics.checkNotNullParameter(saveSignTransactionWithCloudKeyUseCase, "saveSignTransactionWithCloudKeyUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionWithTokenUseCase, "saveSignTransactionWithTokenUseCase");
        Intrinsics.checkNotNullParameter(selectSignKeyInteractor, "selectSignKeyInteractor");
        this.cloudKeyUseCase = saveSignTransactionWithCloudKeyUseCase;
        this.tokenUseCase = saveSignTransactionWithTokenUseCase;
        this.signKeyInteractor = selectSignKeyInteractor;
    }

    // Stores the sign key password after a successful signing when the interactor asks for it.
    private final <T> io.reactivex.rxjava3.core.Single<T> saveSignKeyOnSuccess(io.reactivex.rxjava3.core.Single<T> observable, final SignTransactionParam signTransactionParam) {
        // Runs as a side effect on each success and passes the emitted value on unchanged.
        // storeKeyPassword runs only when isKeyMissingFromStorage returns true for the same key
        // id. Errors skip the callback, so a failed sign stores nothing.
        io.reactivex.rxjava3.core.Single<T> doOnSuccess = observable.doOnSuccess(result -> {
            if (getSignKeyInteractor(this).isKeyMissingFromStorage(signTransactionParam.getSignKeyId())) {
                getSignKeyInteractor(this).storeKeyPassword(signTransactionParam.getSignKeyId(), signTransactionParam.getSignKeyPassword());
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "doOnSuccess(...)");
        return doOnSuccess;
    }

    @Override
    protected io.reactivex.rxjava3.core.Single<Pair<OrderStatus, String>> createObservable(SignTransactionParam param) {
        io.reactivex.rxjava3.core.Single observable;
        // A null param always ends in a throw here, before any mode is inspected.
        if (param == null) {
            throwMissingParams();
            throw new NoWhenBranchMatchedException();
        } else if (param.getSignMode() == ConnectionMode.CLOUD) {
            observable = this.cloudKeyUseCase.observable(new SignDocumentUseCase.SignDocumentParam(param.getDocType(), param.getDocId(), param.getDocContent(), param.getExtContent(), param.getAttachments(), param.getClientComment(), param.getSignKeyId(), param.getSignKeyPassword(), param.getAdditionalCommands(), param.isNeedPostfixId()));
        } else if (param.getSignMode() == ConnectionMode.TOKEN) {
            // TOKEN requires the external key id. When it is null, this branch throws while the
            // observable is being built, instead of returning an error Single.
            if (param.getSignKeyExternalId() == null) {
                throwMissingParams();
                throw new NoWhenBranchMatchedException();
            }
            // longValue unboxes the Long. The null check above is what keeps this call from
            // throwing.
            observable = this.tokenUseCase.observable(new SignDocumentInteractor.SignParams(param.getDocType(), param.getDocId(), param.getDocContent(), param.getExtContent(), param.getAttachments(), param.getClientComment(), param.getSignKeyId(), param.getSignKeyExternalId().longValue(), param.getSignKeyPassword(), param.getAdditionalCommands(), param.isNeedPostfixId()));
        } else {
            // Any other mode, including a null signMode, gets an error Single that carries the
            // signModeUndefined resource id. This path does not throw.
            io.reactivex.rxjava3.core.Single error = io.reactivex.rxjava3.core.Single.error(new WrappedException(ResourceIds.signModeUndefined));
            Intrinsics.checkNotNullExpressionValue(error, "error(...)");
            observable = error;
        }
        // All three branches are wrapped here. On the error branch the success callback never
        // fires, so nothing is stored.
        return saveSignKeyOnSuccess(observable, param);
    }

    /**
     * Static accessor through which the success lambda in saveSignKeyOnSuccess reaches the private
     * key manager.
     */
    public static final SignKeyManager getSignKeyInteractor(SignTransactionUseCase $this) {
        return $this.signKeyInteractor;
    }

    /**
     * Inputs for one signing request in either mode. signMode chooses the branch, and
     * signKeyExternalId is read only on the TOKEN branch.
     */
    public static final class SignTransactionParam {
        private final List<DocumentAction> additionalCommands;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final Map<String, Object> docContent;
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final boolean isNeedPostfixId;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        /**
         * docType, docContent, signKeyId, signKeyPassword and signKeyStorageType must be non-null.
         * signMode, signKeyExternalId and the other references may be null, and a null signMode
         * leads to the error Single in createObservable.
         */
        public SignTransactionParam(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List<? extends DocumentAction> additionalCommands, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.additionalCommands = (List<DocumentAction>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        // Applies the default values for the optional parameters flagged in the mask.
        public SignTransactionParam(String docType, String docId, Map docContent, Map extContent, Map attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, List additionalCommands, boolean isNeedPostfixId, int mask, DefaultConstructorMarker marker) {
            // Each set bit replaces the passed value with a default: 2 docId, 8 extContent, 16
            // attachments, 32 clientComment, 128 signKeyExternalId and 2048 additionalCommands
            // become null, and 4096 sets isNeedPostfixId to false. Other bits change nothing. For
            // mask 130 (2+128), docId and signKeyExternalId become null and every other argument
            // is kept.
            this(docType, (mask & 2) != 0 ? null : docId, docContent, (mask & 8) != 0 ? null : extContent, (mask & 16) != 0 ? null : attachments, (mask & 32) != 0 ? null : clientComment, signKeyId, (mask & 128) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (mask & 2048) != 0 ? null : additionalCommands, (mask & 4096) != 0 ? false : isNeedPostfixId);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final List<DocumentAction> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final boolean isNeedPostfixId() {
            return this.isNeedPostfixId;
        }

        @Override
        public boolean equals(Object signTransactionParam) {
            if (this == signTransactionParam) {
                return true;
            }
            if (!(signTransactionParam instanceof SignTransactionParam)) {
                return false;
            }
            SignTransactionParam other = (SignTransactionParam) signTransactionParam;
            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docContent, other.docContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, other.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientComment, other.clientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, other.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, other.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, other.signKeyStorageType)) {
                return false;
            }
            // signMode is an enum, so an identity comparison is enough and also covers null on
            // either side.
            if (this.signMode != other.signMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalCommands, other.additionalCommands)) {
                return false;
            }
            return this.isNeedPostfixId == other.isNeedPostfixId;
        }

        @Override
        public int hashCode() {
            // All thirteen fields are folded in with a factor of 31, in the same order as equals.
            // Nullable fields, signMode among them, add 0 when null, which keeps the hash
            // consistent with equals.
            int hashCode = this.docType.hashCode() * 31;
            String docId = this.docId;
            int additionalCommandsHash = 0;
            int hashCode2 = (((((hashCode + (docId == null ? 0 : docId.hashCode())) * 31) + this.docContent.hashCode()) * 31) + (this.extContent == null ? 0 : this.extContent.hashCode())) * 31;
            Map<String, Object> attachments = this.attachments;
            int hashCode3 = (((((hashCode2 + (attachments == null ? 0 : attachments.hashCode())) * 31) + (this.clientComment == null ? 0 : this.clientComment.hashCode())) * 31) + this.signKeyId.hashCode()) * 31;
            Long signKeyExternalId = this.signKeyExternalId;
            int hashCode4 = (((((hashCode3 + (signKeyExternalId == null ? 0 : signKeyExternalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode signMode = this.signMode;
            int hashCode5 = (hashCode4 + (signMode == null ? 0 : signMode.hashCode())) * 31;
            List<DocumentAction> additionalCommands = this.additionalCommands;
            if (additionalCommands != null) {
                additionalCommandsHash = additionalCommands.hashCode();
            }
            return ((hashCode5 + additionalCommandsHash) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        @Override
        public String toString() {
            // The password is printed as *** while every other field is printed in full. equals
            // and hashCode still include the password.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent + ", extContent=" + this.extContent + ", attachments=" + this.attachments + ", clientComment=" + this.clientComment + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***, signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", additionalCommands=" + this.additionalCommands + ", isNeedPostfixId=" + this.isNeedPostfixId + ')';
        }
    }
}
