/*
 * Carries one QR code id as a request payload; the id is set once at construction and returned
 * unchanged.
 */
package request;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the data of one QR code.
 */
public final class QrCodeRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String qrId;

    public QrCodeRequest(String qrId) {
        // A null id fails here with an exception, so getQrId never returns null.
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        this.qrId = qrId;
    }

    public final String getQrId() {
        return this.qrId;
    }
}
