/*
 * Immutable request value of account ids and an optional date range.
 */
package payload;

import api.payload.ApiRequest;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the operations summary of these accounts within the dates.
 */
public final class OperationSummaryRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> accountIds;
    private final Date from;
    private final Date to;

    public OperationSummaryRequest(List<String> accountIds, Date from, Date to) {
        // Only the list is required. from and to are not checked, so either end of the range may
        // be null. The list is kept as passed, not copied.
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        this.accountIds = accountIds;
        this.from = from;
        this.to = to;
    }

    public final List<String> getAccountIds() {
        return this.accountIds;
    }

    public final Date getFrom() {
        return this.from;
    }

    public final Date getTo() {
        return this.to;
    }
}
