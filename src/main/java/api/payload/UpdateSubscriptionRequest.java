/*
 * Holds a document id, a signer id and a Recipients value, all three required; with no equals or
 * hashCode, two instances with the same values are still distinct.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the recipients of one document; their ids are the body.
 */
public final class UpdateSubscriptionRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final String signerId;
    private final CreateDocumentRequest.Recipients recipients;

    public UpdateSubscriptionRequest(String docId, String signerId, CreateDocumentRequest.Recipients recipients) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signerId, "signerId");
        // The checks run in parameter order, so when several arguments are null, docId is the one
        // reported.
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.docId = docId;
        this.signerId = signerId;
        this.recipients = recipients;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final CreateDocumentRequest.Recipients getRecipients() {
        return this.recipients;
    }

    public final String getSignerId() {
        return this.signerId;
    }
}
