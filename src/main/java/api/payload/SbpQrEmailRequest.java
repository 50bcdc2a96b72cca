package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of emailExport/sbpQrCode: the QR code and the addresses to mail it to.
 */
public final class SbpQrEmailRequest {
    private final String qrId;
    private final List<String> recipients;

    public SbpQrEmailRequest(String qrId, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrId = qrId;
        this.recipients = recipients;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }
}
