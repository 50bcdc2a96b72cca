/*
 * Bundles two path strings and a confirmation body into one immutable request; the constructor
 * rejects a null for any of the three, and the getters return the same references it was given.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms one document: docId is its type, senderId its id, and the confirmation is the body.
 */
public final class ConfirmDocRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final String senderId;
    private final DocConfirmRequest confirmation;

    public ConfirmDocRequest(String docId, String senderId, DocConfirmRequest confirmation) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        // All three checks run before any assignment, so a failed check leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(confirmation, "confirmation");
        this.docId = docId;
        this.senderId = senderId;
        this.confirmation = confirmation;
    }

    public final DocConfirmRequest getConfirmation() {
        return this.confirmation;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getSenderId() {
        return this.senderId;
    }
}
