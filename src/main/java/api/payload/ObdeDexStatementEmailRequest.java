/*
 * Plain body for mailing a card statement: the card id, the start and end dates as strings, the
 * file format and the recipient list. The card id, the format and the recipients are required, and
 * either date may be null.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of emailExport/statement/obdeDexAccExtracts: the card, the dates, the file format and the
 * addresses to mail the statement to.
 */
public final class ObdeDexStatementEmailRequest {
    private final String obdeDexId;
    private final String beginDate;
    private final String endDate;
    private final String format;
    private final List<String> recipients;

    public ObdeDexStatementEmailRequest(String obdeDexId, String beginDate, String endDate, String format, List<String> recipients) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.obdeDexId = obdeDexId;
        // Dates are stored as the text given; nothing here parses them or compares the start date
        // with the end date.
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.format = format;
        // The recipients list is stored by reference, not copied.
        this.recipients = recipients;
    }

    public final String getBeginDate() {
        return this.beginDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getObdeDexId() {
        return this.obdeDexId;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }
}
