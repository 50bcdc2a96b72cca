/*
 * Handles a document recall with or without a signature key, checks document rights, and asks
 * whether a fingerprint-held password exists for a key. Recalls go to RecallDocUseCase. The right
 * check goes to DocumentRightCheckUseCase but is refused up front when the session is restricted.
 * The class extends BaseViewModel yet keeps no state of its own beyond its four collaborators.
 */
package app.docs2;

import app.base.BaseViewModel;
import app.docs.recall.RecallDocUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents.api.VerificationApi;
import app.documents2.FingerprintKeyInteractor;
import app.errors.WrappedException;
import app.model.enums.ConnectionMode;
import app.resources.ResourceIds;
import app.session.SessionManager;
import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class ReturnPaymentRepositoryImpl extends BaseViewModel implements VerificationApi {

    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final RecallDocUseCase returnPaymentUseCase;
    private final SessionManager sessionManager;

    public ReturnPaymentRepositoryImpl(
            FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            RecallDocUseCase returnPaymentUseCase,
            SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(returnPaymentUseCase, "returnPaymentUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.returnPaymentUseCase = returnPaymentUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Completable returnPayment(String docId, String reason) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Unsigned recall: key id, password and storage type are empty strings, and key number and
        // connection mode are null, so only docId and reason carry data.
        return this.returnPaymentUseCase.executeCompletable(new RecallDocUseCase.RecallParam(docId, reason, StringExtKt.getEmpty(StringCompanionObject.INSTANCE), null, StringExtKt.getEmpty(StringCompanionObject.INSTANCE), StringExtKt.getEmpty(StringCompanionObject.INSTANCE), null, false, 136, null));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // isRestricted is read when this method is called, not when the Single is subscribed, so a
        // Single obtained before the session became restricted still runs the use case.
        if (this.sessionManager.isRestricted()) {
            // The error carries ResourceIds.restrictedActionError, and the use case is never
            // reached in this branch.
            final Single<Boolean> error = Single.error(new WrappedException(ResourceIds.restrictedActionError));
            Intrinsics.checkNotNull(error);
            return error;
        }
        // The third Params field is left null, as in ChannelRepositoryBase's right check.
        return this.checkDocumentRightUseCase.executeSingle(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean hasFingerprintEsPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Synchronous: the interactor answers directly, with no Single.
        return this.setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @Override
    public Completable returnPaymentWithSign(String docId, String reason, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Same recall as returnPayment but with the caller's key fields; the key type string
        // becomes a ConnectionMode, and signKeyNumber may be null because it alone is not checked.
        return this.returnPaymentUseCase.executeCompletable(new RecallDocUseCase.RecallParam(docId, reason, signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), false, 128, null));
    }
}
