/*
 * Immutable request value of one account id and an optional date range.
 */
package payload;

import api.payload.ApiRequest;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the turnover balance of one account within the dates.
 */
public final class OverturnBalanceRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String accountId;
    private final Date from;
    private final Date to;

    public OverturnBalanceRequest(String accountId, Date from, Date to) {
        // accountId is required, while from and to may each be null. The dates are not compared,
        // so a from later than to is kept as given.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.from = from;
        this.to = to;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Date getFrom() {
        return this.from;
    }

    public final Date getTo() {
        return this.to;
    }
}
