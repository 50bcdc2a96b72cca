/*
 * An immutable value holding the query for one page of the events feed. Its fields are final, so
 * any change means building a new instance. equals and hashCode cover all six fields, so two
 * filters with the same values count as the same query. category and dateRange are required, while
 * text and docNumber may be null.
 */
package filter;

import app.model.enums.EventCategory;
import dates.DateRange;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of the events feed: the event category, the text searched and the document number,
 * the date range, and the page (offset and limit).
 */
public final class TransactionFilter {
    private final EventCategory category;
    private final String text;
    private final String docNumber;
    private final DateRange dateRange;
    private final int offset;
    private final int limit;

    public TransactionFilter(EventCategory category, String text, String docNumber, DateRange dateRange, int offset, int limit) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        this.category = category;
        this.text = text;
        this.docNumber = docNumber;
        this.dateRange = dateRange;
        // offset and limit are stored exactly as given; no range is enforced here.
        this.offset = offset;
        this.limit = limit;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final DateRange getDateRange() {
        return this.dateRange;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionFilter)) {
            return false;
        }
        TransactionFilter that = (TransactionFilter) other;
        // Intrinsics.areEqual counts two nulls as equal, so filters without text, or without a
        // document number, still match each other.
        return Intrinsics.areEqual(this.category, that.category)
                && Intrinsics.areEqual(this.text, that.text)
                && Intrinsics.areEqual(this.docNumber, that.docNumber)
                && Intrinsics.areEqual(this.dateRange, that.dateRange)
                && this.offset == that.offset
                && this.limit == that.limit;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field. A null text or docNumber adds 0, the
        // same as an empty string does, which is allowed because equals still tells those two
        // apart.
        int result = this.category.hashCode();
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.docNumber == null ? 0 : this.docNumber.hashCode());
        result = result * 31 + this.dateRange.hashCode();
        result = result * 31 + this.offset;
        result = result * 31 + this.limit;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name and value in declaration order, nulls shown as null.
        return "TransactionFilter(" + "category=" + this.category + ", " + "text=" + this.text + ", " + "docNumber=" + this.docNumber + ", " + "dateRange=" + this.dateRange + ", " + "offset=" + this.offset + ", " + "limit=" + this.limit + ")";
    }
}
