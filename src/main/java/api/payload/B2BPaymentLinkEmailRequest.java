/*
 * Holds QR code ids and recipient addresses, and builds the send body from the same two lists once
 * in the constructor. Equality and hashing use the two lists rather than the body, so the body
 * only has to stay in step with them.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkEmailRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> qrCodeIds;

    private final List<String> recipients;

    private final QrCodeSendRequest body;

    public B2BPaymentLinkEmailRequest(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
        // Built eagerly after both null checks pass, so getBody returns the same instance on every
        // call.
        this.body = new QrCodeSendRequest(qrCodeIds, recipients);
    }

    public final QrCodeSendRequest getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof B2BPaymentLinkEmailRequest)) {
            return false;
        }
        B2BPaymentLinkEmailRequest b2BPaymentLinkEmailRequest = (B2BPaymentLinkEmailRequest) other;
        return Intrinsics.areEqual(this.qrCodeIds, b2BPaymentLinkEmailRequest.qrCodeIds) && Intrinsics.areEqual(this.recipients, b2BPaymentLinkEmailRequest.recipients);
    }

    public int hashCode() {
        // Example: lists whose hash codes are 1 and 2 give 1 * 31 + 2 = 33.
        return (this.qrCodeIds.hashCode() * 31) + this.recipients.hashCode();
    }

    public String toString() {
        return "B2BPaymentLinkEmailRequest(qrCodeIds=" + this.qrCodeIds + ", recipients=" + this.recipients + ")";
    }
}
