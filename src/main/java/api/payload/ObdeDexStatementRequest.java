/*
 * Carries one statement-mailing call; the constructor folds its five arguments into a single body
 * object, and getBody hands that body out.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mails the statement of a corporate card.
 */
public final class ObdeDexStatementRequest implements ApiRequest {
    public static final int $stable = 8;

    private final ObdeDexStatementEmailRequest body;

    /**
     * Only obdeDexId, format and recipients are rejected when null; beginDate and endDate pass
     * through unchecked and may be null.
     */
    public ObdeDexStatementRequest(String obdeDexId, String beginDate, String endDate, String format, List<String> recipients) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.body = new ObdeDexStatementEmailRequest(obdeDexId, beginDate, endDate, format, recipients);
    }

    public final ObdeDexStatementEmailRequest getBody() {
        return this.body;
    }
}
