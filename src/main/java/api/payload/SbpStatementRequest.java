package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the fast payment operations of these merchants. The values follow the call: accountId
 * is the start date, dateFrom the end date (today when empty) and format the operation uid.
 */
public final class SbpStatementRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> merchantIds;
    private final String accountId;
    private final String dateFrom;
    private final String format;

    public SbpStatementRequest(List<String> merchantIds, String accountId, String dateFrom, String format) {
        Intrinsics.checkNotNullParameter(merchantIds, "merchantIds");
        this.merchantIds = merchantIds;
        this.accountId = accountId;
        this.dateFrom = dateFrom;
        this.format = format;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getFormat() {
        return this.format;
    }

    public final List<String> getMerchantIds() {
        return this.merchantIds;
    }
}
