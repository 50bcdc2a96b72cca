/*
 * Holds one immutable query for a page of a product's operations, compared by value over all nine
 * fields. Changed filters are built with copyWithOffset, which takes each field from either the
 * old filter or its argument by a bitmask, and the Companion's getDefault gives the starting one.
 */
package app.filters;

import app.model.enums.EventCategory;

import dates.DateRange;

import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of a product's operations feed: the product, the period (either end may be open), the event
 * category, the search text, the account or contract the product's operations are listed by, and the page
 * (offset and size).
 */
public final class OperationsFilter {
    public static final Companion Companion = new Companion();

    private final String productId;
    private final DateRange period;
    private final EventCategory category;
    private final int offset;
    private final String query;
    private final String accountNumber;
    private final String contractId;
    private final String accountId;
    private final int limit;

    /**
     * productId, period, category and query must be non-null or the checks throw; accountNumber,
     * contractId and accountId may be null.
     */
    public OperationsFilter(String productId, DateRange period, EventCategory category, int offset, String query, String accountNumber, String contractId, String accountId, int limit) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(query, "query");
        this.productId = productId;
        this.period = period;
        this.category = category;
        this.offset = offset;
        this.query = query;
        this.accountNumber = accountNumber;
        this.contractId = contractId;
        this.accountId = accountId;
        this.limit = limit;
    }

    /** Bit i of mask keeps field i of filter instead of the argument (a null offset or limit keeps it too). */
    public static OperationsFilter copyWithOffset(OperationsFilter filter, String productId, DateRange period, EventCategory category, Integer offset, String query, String accountNumber, String contractId, String accountId, Integer limit, int mask, Object marker) {
        // Bits: 1 productId, 2 period, 4 category, 8 offset, 16 query, 32 accountNumber, 64
        // contractId, 128 accountId, 256 limit. Example: mask 503 (511 without 8) with offset 50
        // keeps every field but sets offset to 50. A cleared bit takes the argument as is, so a
        // null productId, period, category or query then fails the constructor's checks.
        return new OperationsFilter((mask & 1) != 0 ? filter.productId : productId,
                (mask & 2) != 0 ? filter.period : period,
                (mask & 4) != 0 ? filter.category : category,
                (mask & 8) != 0 || offset == null ? filter.offset : offset.intValue(),
                (mask & 16) != 0 ? filter.query : query,
                (mask & 32) != 0 ? filter.accountNumber : accountNumber,
                (mask & 64) != 0 ? filter.contractId : contractId,
                (mask & 128) != 0 ? filter.accountId : accountId,
                (mask & 256) != 0 || limit == null ? filter.limit : limit.intValue());
    }

    public final String getProductId() {
        return this.productId;
    }

    public final DateRange getPeriod() {
        return this.period;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getContractId() {
        return this.contractId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final int getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsFilter)) {
            return false;
        }
        OperationsFilter o = (OperationsFilter) other;
        // category is compared by reference, the others by equality, with null equal to null for
        // the three optional ids.
        return Intrinsics.areEqual(this.productId, o.productId) && Intrinsics.areEqual(this.period, o.period) && this.category == o.category && this.offset == o.offset && Intrinsics.areEqual(this.query, o.query) && Intrinsics.areEqual(this.accountNumber, o.accountNumber) && Intrinsics.areEqual(this.contractId, o.contractId) && Intrinsics.areEqual(this.accountId, o.accountId) && this.limit == o.limit;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal filters hash alike.
        return java.util.Objects.hash(this.productId, this.period, this.category, this.offset, this.query, this.accountNumber, this.contractId, this.accountId, this.limit);
    }

    public static final class Companion {
        private Companion() {
        }

        /** All events of the whole history, first page of 50. */
        public final OperationsFilter getDefault() {
            // Empty product id and query, both period ends null, offset 0, and no account number,
            // contract id or account id.
            return new OperationsFilter("", new DateRange(null, null), EventCategory.ALL, 0, "", null, null, null, 50);
        }
    }
}
