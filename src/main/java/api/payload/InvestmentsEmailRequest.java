/*
 * Plain body holding one document id and the list of recipient addresses; both are required,
 * though an empty list passes the null check.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of investments/sendByEmail: the investment document and the addresses to mail it to.
 */
public final class InvestmentsEmailRequest {
    private final String documentId;
    private final List<String> recipients;

    public InvestmentsEmailRequest(String documentId, List<String> recipients) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.documentId = documentId;
        // The list is stored as given, so later changes the caller makes to it show through
        // getRecipients.
        this.recipients = recipients;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }
}
