/*
 * Recalls an existing payment document by saving a new recall document that refers to it.
 * createObservable fetches three things in parallel on the io scheduler: the payment's field map,
 * the fields for a new recall document and the client's base info. It then passes the zipped
 * triple to ResultCombiner. ResultCombiner builds the recall parameters and a payload of the
 * payment. It then either only saves the recall or saves and signs it, depending on the signing
 * data in RecallParam. The outcome is reduced to a Completable, so callers learn only success or
 * failure.
 */
package app.docs.recall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.payload.DocPayload;

import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.SaveDocumentUseCase;
import app.model.ClientInfo;
import app.model.enums.ConnectionMode;
import app.signing.SignDocumentUseCase2;
import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamObservableUseCase;
import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class RecallDocUseCase extends ParamObservableUseCase<RecallDocUseCase.RecallParam> {

    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocNewFieldsUseCase getNewDocContentUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final SignDocumentUseCase2 saveAndSignUseCase;

    public RecallDocUseCase(DocumentDetailsUseCase loadDocUseCase, DocNewFieldsUseCase getNewDocContentUseCase, ClientInfoLoader getClientInfoUseCase, SaveDocumentUseCase docSaveUseCase, SignDocumentUseCase2 saveAndSignUseCase) {
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.saveAndSignUseCase = saveAndSignUseCase;
    }

    @NonNull
    @Override
    protected Completable createObservable(@Nullable RecallDocUseCase.RecallParam param) {
        // A null param never reaches the pipeline: if throwMissingParams returns,
        // KotlinNothingValueException is thrown.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Loads the payment by its id and keeps only its field map, which later becomes the
        // payment payload of the recall.
        Single<Map<String, String>> loadDocObservable = this.loadDocUseCase
                .execute(new DocumentDetailsUseCase.DocumentDetailsParam("payment", param.getDocId()))
                .map(docModel -> docModel.getContent());
        // Requests the fields for a new recall document; its DATE_DOC and NUM_DOC values are
        // copied into the recall parameters.
        Single<Map<String, String>> getNewDocContentObservable = (Single) this.getNewDocContentUseCase
                .execute(new DocNewFieldsUseCase.Params("recall", null, null, 6, null));
        // Only the base part of the client info is kept, because the combiner needs just the
        // client name.
        Single<ClientInfo.ClientBaseInfo> clientInfoSingle = ParamResultObservableUseCase.observeClientInfo$default(this.getClientInfoUseCase, null, 1, null).map(clientInfo -> clientInfo.getBaseInfo());

        // The combiner holds param so that the save or sign call can read the document id, the
        // reason and the signing data.
        ResultCombiner combiner = new ResultCombiner(param);
        // Each source is subscribed on the io scheduler, so the three requests run concurrently.
        // zip waits for all three and fails as soon as any one fails, in which case nothing is
        // saved.
        return Singles.INSTANCE.zip(loadDocObservable.subscribeOn(Schedulers.io()),
                        getNewDocContentObservable.subscribeOn(Schedulers.io()),
                        clientInfoSingle.subscribeOn(Schedulers.io()))
                .flatMap(triple -> combiner.invoke(triple)).ignoreElement();
    }

    // Без режима подписи или ключа документ только сохраняется, иначе сохраняется и подписывается
    private boolean isUnsigned(RecallParam param) {
        // For example, signMode set but signKeyId empty still counts as unsigned, so the recall is
        // saved without a signature.
        return (param.getSignMode() == null) || (param.getSignKeyId().length() == 0);
    }

    /**
     * Wraps the loaded payment fields with type payment and the recalled document's id.
     */
    private final DocPayload.Payment buildPaymentDoc(RecallParam param, Map<String, String> fieldsMap) {
        return new DocPayload.Payment("payment", param.getDocId(), fieldsMap);
    }

    /**
     * DATE_DOC and NUM_DOC come from the new recall document's fields, not from the payment. If a
     * key is absent from that map, the result holds null for it.
     */
    private final HashMap<String, Object> buildRecallParams(RecallParam param, String clientName, Map<String, ? extends Object> orderDocFields) {
        return MapsKt.hashMapOf(
                TuplesKt.to("CLN_NAME", clientName),
                TuplesKt.to("DATE_DOC", orderDocFields.get("DATE_DOC")),
                TuplesKt.to("INTERNAL_CLN_NAME", StringExtKt.empty(StringCompanionObject.INSTANCE)),
                TuplesKt.to("NUM_DOC", orderDocFields.get("NUM_DOC")),
                TuplesKt.to("REASON", param.getReason()),
                TuplesKt.to("RECALL_DOC_ID", param.getDocId()),
                TuplesKt.to("RECALL_DOC_TYPE", "doc/payment"));
    }

    /**
     * Runs once per zipped result and chooses between plain save and save-and-sign; both branches
     * send the same recall parameters and payment payload.
     */
    final class ResultCombiner extends Lambda<SingleSource<? extends Serializable>> implements Function1<Triple<? extends Map<String, String>, ? extends Map<String, String>, ? extends ClientInfo.ClientBaseInfo>, SingleSource<? extends Serializable>> {

        private final RecallParam param;

        ResultCombiner(RecallParam param) {
            super(1);
            this.param = param;
        }

        @NonNull
        @Override
        public final SingleSource<? extends Serializable> invoke(@NonNull Triple<? extends Map<String, String>, ? extends Map<String, String>, ? extends ClientInfo.ClientBaseInfo> t) {
            Map<String, String> paymentFields = t.component1();
            Map<String, String> newDocFields = t.component2();
            ClientInfo.ClientBaseInfo clientInfo = t.component3();
            Single<? extends Serializable> result;
            // On the unsigned path SaveDocumentUseCase stores the recall with an empty extra map,
            // and none of the signing fields of param are passed.
            if (isUnsigned(param)) {
                result = RecallDocUseCase.this.docSaveUseCase.execute(
                        new SaveDocumentUseCase.SaveDocumentParam("recall",
                                RecallDocUseCase.this.buildRecallParams(param, clientInfo.getName(), newDocFields),
                                null, null, false, "", null, null,
                                RecallDocUseCase.this.buildPaymentDoc(param, paymentFields),
                                new HashMap(), null, null, 3212, null));
            } else {
                // On the signing path the key id, external id, password, storage type and sign
                // mode from param go to SignDocumentUseCase2 together with the same recall data.
                result = RecallDocUseCase.this.saveAndSignUseCase.execute(new SignDocumentUseCase2.SignDocumentParam("recall",
                        null, RecallDocUseCase.this.buildRecallParams(param, clientInfo.getName(), newDocFields),
                        null, RecallDocUseCase.this.buildPaymentDoc(param, paymentFields), null,
                        param.getSignKeyId(), param.getSignKeyExternalId(),
                        param.getSignKeyPassword(), param.getSignKeyStorageType(), param.getSignMode(), null, false, null,
                        null, 30760, null));
            }
            // The value emitted by either Single is later discarded by ignoreElement.
            return result;
        }

    }

    /**
     * Input for one recall: which payment, the reason, and optional signing key data that decide
     * between save and save-and-sign.
     */
    public static final class RecallParam {
        private final String docId;
        private final String reason;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;
        private final boolean needPostfixId;

        public RecallParam(String docId, String reason, String signKeyId, Long signKeyExternalId,
                String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean needPostfixId) {
            this.docId = docId;
            this.reason = reason;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.needPostfixId = needPostfixId;
        }

        // Конструктор со значениями по умолчанию: биты маски отмечают пропущенные аргументы
        public RecallParam(String docId, String reason, String signKeyId, Long signKeyExternalId,
                String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, boolean needPostfixId,
                int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 0x8 of defaultsMask replaces signKeyExternalId with null, and bit 0x80 replaces
            // needPostfixId with false. For example, mask 0x88 applies both defaults and passes
            // every other argument through.
            this(docId, reason, signKeyId, (defaultsMask & 8) != 0 ? null : signKeyExternalId, signKeyPassword,
                    signKeyStorageType, signMode, (defaultsMask & 0x80) != 0 ? false : needPostfixId);
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getReason() {
            return this.reason;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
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

        /**
         * Two params are equal only when all eight fields match; signMode is an enum and is
         * compared by identity.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RecallDocUseCase.RecallParam) {
                    RecallDocUseCase.RecallParam that = (RecallDocUseCase.RecallParam) other;
                    if (!Intrinsics.areEqual(this.docId, that.docId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.signKeyId, that.signKeyId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.signKeyExternalId, that.signKeyExternalId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.signKeyStorageType, that.signKeyStorageType)) {
                        return false;
                    } else if (this.signMode != that.signMode) {
                        return false;
                    } else {
                        return this.needPostfixId == that.needPostfixId;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Combines the fields in declaration order with the multiply-by-31 scheme; a null
            // signKeyExternalId or signMode contributes 0.
            int result = ((this.docId.hashCode() * 31 + this.reason.hashCode()) * 31 + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            result = (((result + (externalId == null ? 0 : externalId.hashCode())) * 31 + this.signKeyPassword.hashCode()) * 31 + this.signKeyStorageType.hashCode()) * 31;
            ConnectionMode mode = this.signMode;
            return (result + (mode == null ? 0 : mode.hashCode())) * 31 + Boolean.hashCode(this.needPostfixId);
        }

        public String toString() {
            // The password is replaced by *** so its value never appears in this string.
            return "Param(docId=" + this.docId + ", reason=" + this.reason + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=***, signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", isNeedPostfixId=" + this.needPostfixId + ")";
        }
    }
}
