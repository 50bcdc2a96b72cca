/*
 * Value type pairing a document type with the data sent to confirm documents: the ids, a token
 * hash and a session id. toBody builds the request body from every field except docType, which
 * stays available through getDocType. equals, hashCode and toString cover all four fields.
 */
package app.vsk.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationRequest {
    public static final int $stable = 8;
    private final String docType;
    private final List<String> docIds;
    private final String tokenHash;
    private final String sessionId;

    public ConfirmationRequest(String docType, List<String> docIds, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.docType = docType;
        this.docIds = docIds;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }

    /**
     * Builds a new body on each call, passing the same list instance rather than a copy, and
     * leaves docType out.
     */
    public final ConfirmationRequestBody toBody() {
        return new ConfirmationRequestBody(this.docIds, this.tokenHash, this.sessionId);
    }

    public final String getDocType() {
        return this.docType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationRequest)) {
            return false;
        }
        ConfirmationRequest confirmationRequest = (ConfirmationRequest) other;
        // Fields are compared in declaration order, and the first difference returns false. List
        // equality compares ids element by element in order, so the same ids in another order are
        // unequal.
        if (!Intrinsics.areEqual(this.docType, confirmationRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docIds, confirmationRequest.docIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenHash, confirmationRequest.tokenHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, confirmationRequest.sessionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four field hashes with the 31 multiplier in field order, matching equals. No
        // null check is needed because the constructor rejects nulls.
        return (((((this.docType.hashCode() * 31) + this.docIds.hashCode()) * 31) + this.tokenHash.hashCode()) * 31) + this.sessionId.hashCode();
    }

    public String toString() {
        String docType = this.docType;
        List<String> docIds = this.docIds;
        String tokenHash = this.tokenHash;
        String sessionId = this.sessionId;
        // The label reads VskConfirmationRequest, not the class name, and the token hash is
        // printed in full.
        return "VskConfirmationRequest(docType=" + docType + ", docIds=" + docIds + ", tokenHash=" + tokenHash + ", sessionId=" + sessionId + ")";
    }
}
