package api.payload;

import app.counter.CounterStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts the tax calendar tasks in one status, optionally searched and within dates. Left-out
 * values are empty, as the tasks call sends them.
 */
public final class CounterRequest implements ApiRequest {
    public static final int $stable = 8;

    private final CounterStatus status;
    private final String searchQuery;
    private final String dateFrom;
    private final String dateTo;

    public CounterRequest(CounterStatus status, String searchQuery, String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.status = status;
        this.searchQuery = searchQuery;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public CounterRequest(CounterStatus status, String searchQuery, String dateFrom, String dateTo, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? "" : searchQuery, (mask & 4) != 0 ? "" : dateFrom, (mask & 8) != 0 ? "" : dateTo);
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final CounterStatus getStatus() {
        return this.status;
    }
}
