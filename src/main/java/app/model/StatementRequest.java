/*
 * Carries the parameters of a statement request (account id, begin date, end date and format) as
 * four required strings, stored without parsing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatementRequest {

    private final String accountId;
    private final String beginDate;
    private final String endDate;
    private final String format;

    public StatementRequest(String accountId, String beginDate, String endDate, String format) {
        // A null in any argument throws here, before any assignment; the date and format strings
        // are not checked for content.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(format, "format");
        this.accountId = accountId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.format = format;
    }
}
