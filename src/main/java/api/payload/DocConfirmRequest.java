/*
 * Holds the confirmation body. Unlike the request classes here it does not implement ApiRequest,
 * so it is only a body value.
 */
package api.payload;

import confirm.ConfirmType;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/{docId}/confirm: how the document is confirmed and the code or token hash
 * that proves it.
 */
public final class DocConfirmRequest {
    private final ConfirmType confirmType;
    private final String otp;
    private final String tokenHash;
    private final String sessionId;
    private final Map<String, String> extContent;

    /**
     * Only confirmType is required. otp, tokenHash, sessionId and extContent may each be null, so
     * callers pass only the values that apply and leave the rest null.
     */
    public DocConfirmRequest(ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        this.confirmType = confirmType;
        this.otp = otp;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
        this.extContent = extContent;
    }

    public final ConfirmType getConfirmType() {
        return this.confirmType;
    }

    public final Map<String, String> getExtContent() {
        return this.extContent;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getTokenHash() {
        return this.tokenHash;
    }
}
