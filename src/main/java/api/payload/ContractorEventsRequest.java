/*
 * Describes one page query of a contractor's events: the contractor, category, type list, start
 * index, optional search text and optional date range. Every field but firstIndex is final, and
 * setFirstIndex changes it in place, so a loader either moves the index on one instance or takes a
 * copy whose other fields match. copy$default serves calls that leave arguments out, filling each
 * omitted one from the source instance before calling copy.
 */
package api.payload;

import app.model.enums.EventCategory;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one page of the events of a contractor. firstIndex moves on as pages arrive, so a
 * loader keeps its own copy.
 */
public final class ContractorEventsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contractorId;
    private final EventCategory category;
    private final List<String> type;
    /**
     * The only mutable field; any holder of this instance sees changes made through setFirstIndex.
     */
    private int firstIndex;
    private final String searchQuery;
    private final Date beginDate;
    private final Date endDate;

    /**
     * category and type must be non-null; searchQuery, beginDate and endDate may be null.
     */
    public ContractorEventsRequest(long contractorId, EventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        this.contractorId = contractorId;
        this.category = category;
        this.type = type;
        this.firstIndex = firstIndex;
        this.searchQuery = searchQuery;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    /**
     * Each mask bit stands for one parameter in declaration order: 1 contractorId, 2 category, 4
     * type, 8 firstIndex, 16 searchQuery, 32 beginDate, 64 endDate. A set bit keeps the source
     * value; for example mask 119 (all bits but 8) keeps everything except firstIndex, so only the
     * page start changes.
     */
    public static /* synthetic */ ContractorEventsRequest copy$default(ContractorEventsRequest self, long contractorId, EventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate, int mask, Object obj) {
        if ((mask & 1) != 0) {
            contractorId = self.contractorId;
        }
        if ((mask & 2) != 0) {
            category = self.category;
        }
        if ((mask & 4) != 0) {
            type = self.type;
        }
        if ((mask & 8) != 0) {
            firstIndex = self.firstIndex;
        }
        if ((mask & 16) != 0) {
            searchQuery = self.searchQuery;
        }
        if ((mask & 32) != 0) {
            beginDate = self.beginDate;
        }
        if ((mask & 64) != 0) {
            endDate = self.endDate;
        }
        return self.copy(contractorId, category, type, firstIndex, searchQuery, beginDate, endDate);
    }

    /**
     * Builds a new instance but passes the same type list and Date objects, so the copy and the
     * original share them.
     */
    public final ContractorEventsRequest copy(long contractorId, EventCategory category, List<String> type, int firstIndex, String searchQuery, Date beginDate, Date endDate) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        return new ContractorEventsRequest(contractorId, category, type, firstIndex, searchQuery, beginDate, endDate);
    }

    public final Date getBeginDate() {
        return this.beginDate;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final int getFirstIndex() {
        return this.firstIndex;
    }

    public final void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final List<String> getType() {
        return this.type;
    }
}
