package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a fast payment to a private person; the details are the body.
 */
public final class B2cTransferRequest implements ApiRequest {
    public static final int $stable = 8;

    private final SbpCheckB2cRequest transferDetails;

    public B2cTransferRequest(SbpCheckB2cRequest transferDetails) {
        Intrinsics.checkNotNullParameter(transferDetails, "transferDetails");
        this.transferDetails = transferDetails;
    }

    public final SbpCheckB2cRequest getTransferDetails() {
        return this.transferDetails;
    }
}
