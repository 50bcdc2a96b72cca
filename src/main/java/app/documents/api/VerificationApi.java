package app.documents.api;

import app.documents.DocAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import api.BaseApi;

public interface VerificationApi extends BaseApi {

    Completable requestVerificationCode(String docId, String sessionId);

    Single<Boolean> verifyCode(String code, DocAction status);

    /**
     * Returns a plain boolean at once, unlike the other members here, which return b_2 or z_2.
     */
    boolean isEnabled(String sessionId);

    Completable createVerifiedPayment(String docId, String sessionId,
                              String userId, Long amount, String description,
                              String bankBic, String deviceId);
}
