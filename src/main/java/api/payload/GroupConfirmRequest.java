/*
 * Collects the ids of several documents with one confirmation type and its proof values, sent as a
 * single body. Only the id list and the confirmation type are required; the code, the token hash,
 * the session id and the extra content may each be null.
 */
package api.payload;

import confirm.ConfirmType;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/group_confirm: the documents and the proof that confirms them all.
 */
public final class GroupConfirmRequest {
    private final List<String> docIds;
    private final ConfirmType confirmType;
    private final String otp;
    private final String tokenHash;
    private final String sessionId;
    private final Map<String, String> extContent;

    public GroupConfirmRequest(List<String> docIds, ConfirmType confirmType, String otp, String tokenHash, String sessionId, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        // The caller's list and map are kept by reference, not copied, so later changes to them
        // show in this body; an empty id list passes the check.
        this.docIds = docIds;
        this.confirmType = confirmType;
        this.otp = otp;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
        this.extContent = extContent;
    }

    public final ConfirmType getConfirmType() {
        return this.confirmType;
    }

    public final List<String> getDocIds() {
        return this.docIds;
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
