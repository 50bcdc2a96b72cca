/*
 * Holds the criteria for one page of events. Category is required, and every other criterion may
 * be null, zero or false. Instances are built directly or through the mask constructor, which
 * fills in defaults. All nine fields take part in equals and hashCode, so two requests that differ
 * only in a date, the offset or weblite are distinct keys.
 */
package api.payload;

import app.model.enums.EventCategory;
import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one page of the account events of a category, searched by text or document number
 * within the dates. Equal requests can share a cached page.
 */
public final class TransactionListRequest implements ApiRequest {
    public static final int $stable = 8;

    private final EventCategory category;
    /**
     * The account id is a boxed Long, so "no account" is null, and equals and hashCode treat null
     * as its own value.
     */
    private final Long accessAccountId;
    private final int limit;
    private final String search;
    private final String docNumber;
    private final Date dateFrom;
    private final Date dateTo;
    private final int offset;
    private final boolean weblite;

    public TransactionListRequest(EventCategory category, Long accessAccountId, int limit, String search, String docNumber, Date dateFrom, Date dateTo, int offset, boolean weblite) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.accessAccountId = accessAccountId;
        this.limit = limit;
        this.search = search;
        this.docNumber = docNumber;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.offset = offset;
        this.weblite = weblite;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public TransactionListRequest(EventCategory category, Long accessAccountId, int limit, String search, String docNumber, Date dateFrom, Date dateTo, int offset, boolean weblite, int mask, DefaultConstructorMarker marker) {
        // No bit is tested for category, so it always keeps the passed value. Objects default to
        // null, limit and offset to 0, and weblite to false. For example, mask 2|128 = 130 gives a
        // null accessAccountId and offset 0, while limit, search and the rest keep what was
        // passed.
        this(category, (mask & 2) != 0 ? null : accessAccountId, (mask & 4) != 0 ? 0 : limit, (mask & 8) != 0 ? null : search, (mask & 16) != 0 ? null : docNumber, (mask & 32) != 0 ? null : dateFrom, (mask & 64) != 0 ? null : dateTo, (mask & 128) != 0 ? 0 : offset, (mask & 256) != 0 ? false : weblite);
    }

    public final Long getAccessAccountId() {
        return this.accessAccountId;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getSearch() {
        return this.search;
    }

    public final boolean getWeblite() {
        return this.weblite;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionListRequest)) {
            return false;
        }
        TransactionListRequest transactionListRequest = (TransactionListRequest) other;
        if (!Intrinsics.areEqual(this.category, transactionListRequest.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessAccountId, transactionListRequest.accessAccountId)) {
            return false;
        }
        if (this.limit != transactionListRequest.limit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, transactionListRequest.search)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docNumber, transactionListRequest.docNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateFrom, transactionListRequest.dateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTo, transactionListRequest.dateTo)) {
            return false;
        }
        if (this.offset != transactionListRequest.offset) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // treats a null search or docNumber as equal only to null, so null and "" differ.
        return this.weblite == transactionListRequest.weblite;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.category.hashCode();
        result = (result * 31) + (this.accessAccountId == null ? 0 : this.accessAccountId.hashCode());
        // limit and offset are added as plain ints rather than hashed, so a limit of 20 adds
        // exactly 20 at its step.
        result = (result * 31) + this.limit;
        result = (result * 31) + (this.search == null ? 0 : this.search.hashCode());
        result = (result * 31) + (this.docNumber == null ? 0 : this.docNumber.hashCode());
        result = (result * 31) + (this.dateFrom == null ? 0 : this.dateFrom.hashCode());
        result = (result * 31) + (this.dateTo == null ? 0 : this.dateTo.hashCode());
        result = (result * 31) + this.offset;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so weblite alone separates the
        // hashes of requests that are otherwise equal.
        return (result * 31) + Boolean.hashCode(this.weblite);
    }

    @Override // java.lang.Object
    public String toString() {
        return "TransactionListRequest(category=" + this.category + ", accessAccountId=" + this.accessAccountId + ", limit=" + this.limit + ", search=" + this.search + ", docNumber=" + this.docNumber + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", offset=" + this.offset + ", weblite=" + this.weblite + ")";
    }
}
