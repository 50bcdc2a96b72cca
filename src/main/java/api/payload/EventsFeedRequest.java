/*
 * Describes one page of the events feed: a category, an optional date range, search text,
 * contractor and status filters, the page number and size, and whether read events are included.
 * All values are fixed at construction.
 */
package api.payload;

import app.model.enums.EventCategory;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one page of the events feed.
 */
public final class EventsFeedRequest implements ApiRequest {
    public static final int $stable = 8;

    /**
     * The category is the only required reference; dates, query, contractorId and statuses are not
     * checked and may be null.
     */
    private final EventCategory type;
    private final Date dateFrom;
    private final Date dateTo;
    private final String query;
    private final String contractorId;
    private final List<String> statuses;
    /**
     * page and pageSize are stored without range checks, so zero or negative values pass through
     * unchanged.
     */
    private final int page;
    private final int pageSize;
    private final boolean isIncludeRead;

    /**
     * Only type is null-checked before the fields are assigned; a null type throws before any
     * field is set.
     */
    public EventsFeedRequest(EventCategory type, Date dateFrom, Date dateTo, String query, String contractorId, List<String> statuses, int page, int pageSize, boolean isIncludeRead) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.query = query;
        this.contractorId = contractorId;
        this.statuses = statuses;
        this.page = page;
        this.pageSize = pageSize;
        this.isIncludeRead = isIncludeRead;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List<String> getStatuses() {
        return this.statuses;
    }

    public final EventCategory getType() {
        return this.type;
    }

    public final boolean isIncludeRead() {
        return this.isIncludeRead;
    }
}
