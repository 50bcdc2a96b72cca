/*
 * Immutable paging filter for choosing a contractor for an SBP payment. It holds a query text, a
 * page size and a page number, has value equality, and offers a shared DEFAULT with an empty
 * query, 50 items per page and page 0. copy$default and the marker constructor follow Kotlin's
 * default-argument convention: each set mask bit swaps in an existing or default value for one
 * parameter.
 */
package app.filter3;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

public final class SelectContractorForSbpPaymentFilter {

    public static final Companion Companion = new Companion(null);
    /**
     * Built through the masked constructor with mask 4, so pageNumber falls back to 0 whatever
     * value is passed in that position.
     */
    private static final SelectContractorForSbpPaymentFilter DEFAULT = new SelectContractorForSbpPaymentFilter(StringExtKt.empty(StringCompanionObject.INSTANCE), 50, 0, 4, null);

    private final String queryText;
    private final int pageSize;
    private final int pageNumber;

    public SelectContractorForSbpPaymentFilter(String queryText, int pageSize, int pageNumber) {
        this.queryText = queryText;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Bit 1 keeps queryText, bit 2 keeps pageSize and bit 4 keeps pageNumber. For example, mask 5
     * with pageSize 20 returns a filter with the old text and page number and a size of 20.
     */
    public static /* synthetic */ SelectContractorForSbpPaymentFilter copy$default(SelectContractorForSbpPaymentFilter filter, String queryText, int pageSize, int pageNumber, int mask, Object marker) {
        if ((mask & 1) != 0) {
            queryText = filter.queryText;
        }
        if ((mask & 2) != 0) {
            pageSize = filter.pageSize;
        }
        if ((mask & 4) != 0) {
            pageNumber = filter.pageNumber;
        }
        return filter.copy(queryText, pageSize, pageNumber);
    }

    public final SelectContractorForSbpPaymentFilter copy(String queryText, int pageSize, int pageNumber) {
        return new SelectContractorForSbpPaymentFilter(queryText, pageSize, pageNumber);
    }

    /** The page number, as the template list reads it. */
    public final int getPage() {
        return getPageNumber();
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectContractorForSbpPaymentFilter)) {
            return false;
        }
        SelectContractorForSbpPaymentFilter filter = (SelectContractorForSbpPaymentFilter) other;
        // The query texts are compared with null-aware equality. hashCode, however, dereferences
        // queryText, so the text is expected to be non-null.
        if (!Intrinsics.areEqual(this.queryText, filter.queryText)) {
            return false;
        }
        if (this.pageSize != filter.pageSize) {
            return false;
        }
        return this.pageNumber == filter.pageNumber;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31. For text "a" (hash 97), size 50 and page 0, the result
        // is (97*31+50)*31+0 = 94767.
        return (((this.queryText.hashCode() * 31) + this.pageSize) * 31) + this.pageNumber;
    }

    @Override
    public String toString() {
        return "SelectContractorForSbpPaymentFilter(queryText=" + this.queryText + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ")";
    }

    public /* synthetic */ SelectContractorForSbpPaymentFilter(String queryText, int pageSize, int pageNumber, int mask, DefaultConstructorMarker marker) {
        // Only mask bit 4 is honoured, and it replaces pageNumber with 0. queryText and pageSize
        // are always taken as passed.
        this(queryText, pageSize, (mask & 4) != 0 ? 0 : pageNumber);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared DEFAULT instance, not a fresh object. Use copy to derive a
         * variant from it.
         */
        public final SelectContractorForSbpPaymentFilter getDefault() {
            return SelectContractorForSbpPaymentFilter.DEFAULT;
        }
    }
}
