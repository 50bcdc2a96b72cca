/*
 * Pairs a list of QR code ids with a list of recipients. Both lists must be non-null, are kept as
 * the given references, and are not checked for emptiness.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeSendRequest {
    private final List<String> qrCodeIds;
    private final List<String> recipients;

    public QrCodeSendRequest(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
    }
}
