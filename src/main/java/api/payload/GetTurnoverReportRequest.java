/*
 * Carries an account id and an optional date range for the turnover report; only the account id is
 * checked, so either date may be null.
 */
package api.payload;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the turnover report of one account within the dates.
 */
public final class GetTurnoverReportRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String accountId;
    private final Date dateFrom;
    private final Date dateTo;

    public GetTurnoverReportRequest(String accountId, Date dateFrom, Date dateTo) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        // The Date objects are stored and returned as given, so a caller that changes one
        // afterwards changes the request too.
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }
}
