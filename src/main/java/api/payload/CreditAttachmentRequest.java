/*
 * Holds two unchecked long ids, credit first then attachment; as both are longs, swapped arguments
 * compile without error.
 */
package api.payload;

/**
 * Downloads one attachment of a credit.
 */
public final class CreditAttachmentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long creditId;
    private final long attachmentId;

    public CreditAttachmentRequest(long creditId, long attachmentId) {
        this.creditId = creditId;
        this.attachmentId = attachmentId;
    }

    public final long getAttachmentId() {
        return this.attachmentId;
    }

    public final long getCreditId() {
        return this.creditId;
    }
}
