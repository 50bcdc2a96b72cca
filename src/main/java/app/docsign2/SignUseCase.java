/*
 * Routes a signing request by the param's ConnectionMode. CLOUD goes to SignDocumentUseCase. TOKEN
 * goes to SignStatusUseCase and also requires an external key id. Any other mode, null included,
 * yields an error Single carrying error_unknown_sign_mode. Whichever Single is chosen is then
 * wrapped so that, after a successful result, the key password is stored through SignKeyManager
 * when that key has none stored yet. The Integer emitted by the chosen use case passes through
 * unchanged.
 */
package app.docsign2;

import app.documents2.SignKeyManager;

import app.errors.WrappedException;

import app.model.enums.ConnectionMode;

import app.resources.ResourceIds;

import kotlin.KotlinNothingValueException;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class SignUseCase extends ParamResultObservableUseCase<Integer, SignUseCase.SignParam> {
    /**
     * Handles the CLOUD branch; it receives no external id.
     */
    private final SignDocumentUseCase signWithCloudKeyUseCase;

    /**
     * Handles the TOKEN branch, which also receives the external key id.
     */
    private final SignStatusUseCase signWithTokenUseCase;

    /**
     * Consulted and written only after a successful signing, never before or on failure.
     */
    private final SignKeyManager selectSignKeyInteractor;

    /**
     * doOnSuccess runs after the delegate emits and before downstream receives the value; errors
     * skip it, so a failed signing never stores a password.
     */
    private final Single<Integer> storeKeyPasswordIfMissing(Single<Integer> observable, SignParam params) {
        Single<Integer> single = observable.doOnSuccess(
                it -> {
                    // Check first, store second: a password already held for this key is left as
                    // it is rather than overwritten.
                    if (selectSignKeyInteractor.isKeyMissingFromStorage(params.getSignKeyId())) {
                        selectSignKeyInteractor.storeKeyPassword(params.getSignKeyId(), params.getSignKeyPassword());
                    }
                }
        );

        Intrinsics.checkNotNullExpressionValue(single, "doOnSuccess(...)");

        return single;
    }

    @Override
    protected Single<Integer> createObservable(SignParam param) {
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        Single<Integer> single;
        // A missing sign mode falls through to the error branch.
        ConnectionMode signMode = param.getSignMode();
        // Plain reference comparison of enum constants; a null signMode matches neither branch and
        // lands in the error branch.
        if (signMode == ConnectionMode.CLOUD) {
            single = signWithCloudKeyUseCase.observable(
                    new SignDocumentUseCase.Param(
                            param.getDocType(),
                            param.getDocId(),
                            param.getSignKeyId(),
                            param.getSignKeyPassword(),
                            param.getExtContent()
                    )
            );
        } else if (signMode == ConnectionMode.TOKEN) {
            // Only TOKEN needs the external id; when it is null the missing-params error is thrown
            // directly from createObservable instead of being emitted by a Single.
            Long externalId = param.getSignKeyExternalId();
            if (externalId == null) {
                throwMissingParams();
                throw new KotlinNothingValueException();
            }

            single = signWithTokenUseCase.observable(
                    new SignStatusUseCase.Param(
                            param.getDocType(),
                            param.getDocId(),
                            param.getSignKeyId(),
                            externalId,
                            param.getSignKeyPassword(),
                            param.getExtContent()
                    )
            );
        } else {
            // The unknown-mode error is still wrapped below, but since it never succeeds no
            // password is stored.
            single = Single.error(
                    new WrappedException(ResourceIds.error_unknown_sign_mode)
            );

            Intrinsics.checkNotNullExpressionValue(single, "error(...)");
        }

        return storeKeyPasswordIfMissing(single, param);
    }

    public SignUseCase(
            SignDocumentUseCase signWithCloudKeyUseCase,
            SignStatusUseCase signWithTokenUseCase,
            SignKeyManager selectSignKeyInteractor
    ) {
        Intrinsics.checkNotNullParameter(signWithCloudKeyUseCase, "signWithCloudKeyUseCase");
        Intrinsics.checkNotNullParameter(signWithTokenUseCase, "signWithTokenUseCase");
        Intrinsics.checkNotNullParameter(selectSignKeyInteractor, "selectSignKeyInteractor");
        this.signWithCloudKeyUseCase = signWithCloudKeyUseCase;
        this.signWithTokenUseCase = signWithTokenUseCase;
        this.selectSignKeyInteractor = selectSignKeyInteractor;
    }

    /**
     * Input for one signing request; signKeyExternalId, signMode and extContent may be null, and
     * all other fields must be non-null.
     */
    public final static class SignParam {
        private final String docType;

        private final String docId;

        private final String signKeyId;

        private final Long signKeyExternalId;

        private final String signKeyPassword;

        private final String signKeyStorageType;

        private final ConnectionMode signMode;

        private final Map<String, String> extContent;

        public SignParam(
                String docType,
                String docId,
                String signKeyId,
                Long signKeyExternalId,
                String signKeyPassword,
                String signKeyStorageType,
                ConnectionMode signMode,
                Map<String, String> extContent
        ) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.extContent = extContent;
        }

        /**
         * Without extra content (the default of the last parameter).
         */
        public SignParam(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword,
                String signKeyStorageType, ConnectionMode signMode) {
            // Same as the full constructor with extContent set to null.
            this(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, null);
        }

        public SignParam(
                String docType, String docId,
                String signKeyId,
                Long signKeyExternalId,
                String signKeyPassword,
                String signKeyStorageType,
                ConnectionMode signMode,
                Map map,
                int mask,
                DefaultConstructorMarker defaultConstructorMarker
        ) {
            // Bit 8 of mask nulls signKeyExternalId and bit 0x80 nulls map; for example mask 0x88
            // nulls both, mask 8 only the id, and other bits change nothing. The marker argument
            // is ignored.
            this(
                    docType, docId,
                    signKeyId,
                    (mask & 8) != 0 ? null : signKeyExternalId,
                    signKeyPassword,
                    signKeyStorageType,
                    signMode,
                    (mask & 0x80) != 0 ? null : map
            );
        }

        public final String getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        public final Map<String, String> getExtContent() {
            return extContent;
        }

        public final Long getSignKeyExternalId() {
            return signKeyExternalId;
        }

        public final String getSignKeyId() {
            return signKeyId;
        }

        public final String getSignKeyPassword() {
            return signKeyPassword;
        }

        public final ConnectionMode getSignMode() {
            return signMode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SignParam)) {
                return false;
            }

            SignParam that = (SignParam) other;

            return (
                    Intrinsics.areEqual(docType, that.docType) &&
                            Intrinsics.areEqual(docId, that.docId) &&
                            Intrinsics.areEqual(signKeyId, that.signKeyId) &&
                            Intrinsics.areEqual(signKeyExternalId, that.signKeyExternalId) &&
                            Intrinsics.areEqual(signKeyPassword, that.signKeyPassword) &&
                            Intrinsics.areEqual(signKeyStorageType, that.signKeyStorageType) &&
                            signMode == that.signMode &&
                            Intrinsics.areEqual(extContent, that.extContent)
            );
        }

        public int hashCode() {
            int hashCode = docType.hashCode();

            int hashCode2 = docId.hashCode();
            int hashCode3 = signKeyId.hashCode();

            // Nullable fields add 0 when null, so a param with no external id still hashes
            // consistently with equals.
            int hashCode4 = (
                    (signKeyExternalId == null ? 0 : signKeyExternalId.hashCode())
            );

            int hashCode6 = (
                    (signMode == null ? 0 : signMode.hashCode())
            );

            return (
                    ((((((
                            hashCode * 31 +
                                    hashCode2
                    ) * 31 +
                            hashCode3) * 31 +
                            hashCode4) * 31 +
                            signKeyPassword.hashCode()) * 31 +
                            signKeyStorageType.hashCode()) * 31 +
                            hashCode6) * 31 +
                            (extContent != null ? extContent.hashCode() : 0)
            );
        }

        /**
         * All fields are printed except the password, which is masked.
         */
        public String toString() {
            return (
                    "Param(" +
                            "docType=" + docType + ", " +
                            "docId=" + docId + ", " +
                            "signKeyId=" + signKeyId + ", " +
                            "signKeyExternalId=" + signKeyExternalId + ", " +
                            "signKeyPassword=****, " +
                            "signKeyStorageType=" + signKeyStorageType + ", " +
                            "signMode=" + signMode + ", " +
                            "extContent=" + extContent +
                            ")"
            );
        }
    }
}
