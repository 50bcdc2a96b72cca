package api.payload;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks for merchant fast payment operations: by merchants and dates, or one operation by its uid.
 * Left-out values are null and not sent.
 */
public final class SbpOperationsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<String> merchantIds;
    private final String dateFrom;
    private final String dateTo;
    private final String operationUid;

    public SbpOperationsRequest(List<String> merchantIds, String dateFrom, String dateTo, String operationUid) {
        this.merchantIds = merchantIds;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.operationUid = operationUid;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public SbpOperationsRequest(List<String> merchantIds, String dateFrom, String dateTo, String operationUid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : merchantIds, (mask & 2) != 0 ? null : dateFrom, (mask & 4) != 0 ? null : dateTo, (mask & 8) != 0 ? null : operationUid);
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final List<String> getMerchantIds() {
        return this.merchantIds;
    }

    public final String getOperationUid() {
        return this.operationUid;
    }
}
