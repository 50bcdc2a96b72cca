package app.documents.api;

import app.documents.DocAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface VerificationApi extends BaseApi {

    Completable returnPayment(String docId, String reason);

    Single<Boolean> checkDocumentRight(String docType, DocAction action);

    boolean hasFingerprintEsPassword(String keyId);

    Completable returnPaymentWithSign(String docId, String reason, String signKeyId, Long signKeyNumber, String signKeyPassword,
                                      String signKeyStorageType, String signKeyType);

    // The recall dialog names these calls in its own words; each is one of the members above.

    default Completable requestVerificationCode(String docId, String sessionId) {
        return returnPayment(docId, sessionId);
    }

    default Single<Boolean> verifyCode(String code, DocAction status) {
        return checkDocumentRight(code, status);
    }

    /**
     * Returns a plain boolean at once, unlike the other members here, which return Completable or Single.
     */
    default boolean isEnabled(String sessionId) {
        return hasFingerprintEsPassword(sessionId);
    }

    default Completable createVerifiedPayment(String docId, String sessionId,
                              String userId, Long amount, String description,
                              String bankBic, String deviceId) {
        return returnPaymentWithSign(docId, sessionId, userId, amount, description, bankBic, deviceId);
    }
}
