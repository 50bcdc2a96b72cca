/*
 * Signs a saved document and reports only completion or failure. createObservable takes the type
 * and id from SignDocumentParams and builds a string-keyed parameter map in buildSignParams. It
 * passes both, together with the signing key fields and sign mode, to SignTransactionUseCase.
 * buildSignParams always writes five base keys and adds preset or blank delivery keys for two
 * document types. The use case result is dropped with ignoreElement, so callers get a Completable.
 */
package app.documents6;

import app.document.model.DocumentTypes;
import app.model.enums.ConnectionMode;
import app.signing.SignTransactionUseCase;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

/**
 * The parameter type is SignDocumentParams, and the Completable carries no value, only completion
 * or an error.
 */
public final class DocumentSigningAction extends ParamObservableUseCase<DocumentSigningAction.SignDocumentParams> {
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public DocumentSigningAction(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * The base keys work like this: STATE is on when isChecked is true and off otherwise,
     * CHANNEL_ID and TITLE come from params, ADDED_INFO is a new empty list, and FORMAT is html. A
     * docType other than the two handled below gets only these five keys.
     */
    private final Map<String, Object> buildSignParams(SignDocumentParams params) {
        Map signParams = MapsKt.mutableMapOf(TuplesKt.to("STATE", params.isChecked() ? "on" : "off"), TuplesKt.to("CHANNEL_ID", params.getChannelId()), TuplesKt.to("TITLE", params.getTitle()), TuplesKt.to("ADDED_INFO", new ArrayList()), TuplesKt.to("FORMAT", "html"));
        String docType = params.getDocType();
        // delivery_funds adds OPER_TYPE from params plus five preset fields, with the amount set
        // to 0.00 and the rest empty, for eleven keys in all.
        if (Intrinsics.areEqual(docType, "delivery_funds")) {
            signParams.put("OPER_TYPE", params.getOperType());
            signParams.put("DELIVERY_AMOUNT", "0.00");
            signParams.put("DELIVERY_CURRENCY", "");
            signParams.put("DELIVERY_ACCOUNT", "");
            signParams.put("ACCOUNT_TYPE", "");
            signParams.put("BIC", "");
        } else if (Intrinsics.areEqual(docType, "delivery_incoming")) {
            signParams.put("IN_DOCS_TYPE", DocumentTypes.companion.getTypeCode("letter"));
            signParams.put("DELIVERY_AMOUNT", "");
            signParams.put("DELIVERY_CURRENCY", "");
            signParams.put("DELIVERY_ACCOUNT", "");
            signParams.put("DELIVERY_ACCOUNT_BRANCH_ID", "");
        }
        return signParams;
    }

    @Override
    protected Completable createObservable(SignDocumentParams params) {
        // Null params fail through throwMissingParams, and the throw after it only closes the
        // branch for Java.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        SignTransactionUseCase signTransactionUseCase = this.saveAndSignDocumentUseCase;
        String docType = params.getDocType();
        String docId = params.getDocId();
        // The map is built fresh on every call, so each signing request gets its own mutable map.
        Map<String, Object> signParams = buildSignParams(params);
        // Fields this action does not fill are passed as null or false. ignoreElement drops the
        // success value and keeps only completion or the error.
        Completable completable = signTransactionUseCase.execute(new SignTransactionUseCase.SignTransactionParam(docType, docId, signParams, null, null, null, params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(), params.getSignMode(), null, false, 6200, null)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Holds one signing request. docId, signKeyExternalId and signMode may be null; the
     * constructor checks every other reference field for non-null.
     */
    public static final class SignDocumentParams {
        private final String channelId;
        private final String docId;
        private final String docType;
        private final boolean isChecked;
        private final boolean isNeedPostfixId;
        private final String operType;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        private final String title;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignDocumentParams)) {
                return false;
            }
            SignDocumentParams signDocumentParams = (SignDocumentParams) other;
            // Equality compares all twelve fields, including isNeedPostfixId, and compares
            // signMode with ==.
            return Intrinsics.areEqual(this.docType, signDocumentParams.docType) && Intrinsics.areEqual(this.docId, signDocumentParams.docId) && this.isChecked == signDocumentParams.isChecked && Intrinsics.areEqual(this.channelId, signDocumentParams.channelId) && Intrinsics.areEqual(this.title, signDocumentParams.title) && Intrinsics.areEqual(this.operType, signDocumentParams.operType) && Intrinsics.areEqual(this.signKeyId, signDocumentParams.signKeyId) && Intrinsics.areEqual(this.signKeyExternalId, signDocumentParams.signKeyExternalId) && Intrinsics.areEqual(this.signKeyPassword, signDocumentParams.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, signDocumentParams.signKeyStorageType) && this.signMode == signDocumentParams.signMode && this.isNeedPostfixId == signDocumentParams.isNeedPostfixId;
        }

        public int hashCode() {
            // Mixes the fields in the same order that equals compares them, multiplying by 31 each
            // time and using 0 for a null docId, signKeyExternalId or signMode, so params that are
            // equal hash alike.
            int hash = this.docType.hashCode() * 31;
            String docId = this.docId;
            int hashThroughKeyId = (((((((((((hash + (docId == null ? 0 : docId.hashCode())) * 31) + Boolean.hashCode(this.isChecked)) * 31) + this.channelId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.operType.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long signKeyExternalId = this.signKeyExternalId;
            int hashThroughStorageType = (((((hashThroughKeyId + (signKeyExternalId == null ? 0 : signKeyExternalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode signMode = this.signMode;
            return ((hashThroughStorageType + (signMode != null ? signMode.hashCode() : 0)) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        public String toString() {
            // The password is printed as *** so the key password never appears wherever this
            // string is logged or shown.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", isChecked=" + this.isChecked + ", channelId=" + this.channelId + ", title=" + this.title + ", operType=" + this.operType + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***, signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }

        public SignDocumentParams(String docType, String docId, boolean isChecked, String channelId, String title, String operType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(operType, "operType");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.isChecked = isChecked;
            this.channelId = channelId;
            this.title = title;
            this.operType = operType;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public SignDocumentParams(String docType, String docId, boolean isChecked, String channelId, String title, String operType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean isNeedPostfixId, int mask, DefaultConstructorMarker marker) {
            // Mask bits select defaults: 2 sets docId to null, 128 sets signKeyExternalId to null,
            // and 2048 sets isNeedPostfixId to false. The marker argument is not read. Example:
            // mask 130 gives null for both docId and signKeyExternalId.
            this(docType, (mask & 2) != 0 ? null : docId, isChecked, channelId, title, operType, signKeyId, (mask & 128) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (mask & 2048) != 0 ? false : isNeedPostfixId);
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getOperType() {
            return this.operType;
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

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() {
            return this.signMode;
        }
    }
}
