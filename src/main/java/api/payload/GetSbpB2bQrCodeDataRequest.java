package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the data of one business QR code.
 */
public final class GetSbpB2bQrCodeDataRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String qrcId;

    public GetSbpB2bQrCodeDataRequest(String qrcId) {
        Intrinsics.checkNotNullParameter(qrcId, "qrcId");
        this.qrcId = qrcId;
    }

    public final String getQrcId() {
        return this.qrcId;
    }
}
