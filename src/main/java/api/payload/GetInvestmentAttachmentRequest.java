/*
 * Names an attachment by investment id and attachment id. Both are plain longs and the constructor
 * takes the investment id first, so swapping the two arguments still compiles.
 */
package api.payload;

/**
 * Downloads one attachment of an investment.
 */
public final class GetInvestmentAttachmentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long investmentId;
    private final long attachmentId;

    public GetInvestmentAttachmentRequest(long investmentId, long attachmentId) {
        this.investmentId = investmentId;
        this.attachmentId = attachmentId;
    }

    public final long getAttachmentId() {
        return this.attachmentId;
    }

    public final long getInvestmentId() {
        return this.investmentId;
    }
}
