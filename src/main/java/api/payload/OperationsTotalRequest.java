/*
 * Holds a list of account ids and an optional date range for a totals call, all fixed at
 * construction.
 */
package api.payload;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the monthly operation totals of these accounts within the dates.
 */
public final class OperationsTotalRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> accountIds;
    private final Date dateFrom;
    private final Date dateTo;

    /**
     * Only accountIds must be non-null, and it may be empty; either date may be null and is then
     * returned as null by its getter.
     */
    public OperationsTotalRequest(List<String> accountIds, Date dateFrom, Date dateTo) {
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        this.accountIds = accountIds;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final List<String> getAccountIds() {
        return this.accountIds;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }
}
