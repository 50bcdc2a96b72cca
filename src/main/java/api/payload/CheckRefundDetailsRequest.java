package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a fast payment refund; the details are the body.
 */
public final class CheckRefundDetailsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final RefundCheckRequest refundId;

    public CheckRefundDetailsRequest(RefundCheckRequest refundId) {
        Intrinsics.checkNotNullParameter(refundId, "refundId");
        this.refundId = refundId;
    }

    public final RefundCheckRequest getRefundId() {
        return this.refundId;
    }
}
