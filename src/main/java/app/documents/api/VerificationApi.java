package app.documents.api;

import status.DocStatus;

import ws.b_2;
import ws.z_2;

import api.BaseApi;

public interface VerificationApi extends BaseApi {

    b_2 requestVerificationCode(String docId, String sessionId);

    z_2<Boolean> verifyCode(String code, DocStatus status);

    /**
     * Returns a plain boolean at once, unlike the other members here, which return b_2 or z_2.
     */
    boolean isEnabled(String sessionId);

    b_2 createVerifiedPayment(String docId, String sessionId,
                              String userId, Long amount, String description,
                              String bankBic, String deviceId);
}
