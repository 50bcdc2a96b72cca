package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the data of one business QR code.
 */
public final class SbpB2bQrCodeRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String qrId;

    public SbpB2bQrCodeRequest(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        this.qrId = qrId;
    }

    public final String getQrId() {
        return this.qrId;
    }
}
