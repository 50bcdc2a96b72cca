package api.payload;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one statement operation of an account: accountId is the bic, currency the account
 * number, period the operation uid and date the operation date.
 */
public final class ReportRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String accountId;
    private final String currency;
    private final String period;
    private final Date date;

    public ReportRequest(String accountId, String currency, String period, Date date) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(date, "date");
        this.accountId = accountId;
        this.currency = currency;
        this.period = period;
        this.date = date;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getPeriod() {
        return this.period;
    }
}
