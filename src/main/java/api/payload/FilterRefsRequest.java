package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filters the rows of the thesaurus refId; filter is the body. Equal requests share one cache
 * entry.
 */
public final class FilterRefsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String refId;
    private final RefFilterRequest filter;

    public FilterRefsRequest(String refId, RefFilterRequest filter) {
        Intrinsics.checkNotNullParameter(refId, "refId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.refId = refId;
        this.filter = filter;
    }

    public final RefFilterRequest getFilter() {
        return this.filter;
    }

    public final String getRefId() {
        return this.refId;
    }

    /**
     * Two requests are equal when their refIds match and their filters are equal by
     * RefFilterRequest.equals. If that class compares by identity, only requests holding the same
     * filter object match.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterRefsRequest)) {
            return false;
        }
        FilterRefsRequest filterRefsRequest = (FilterRefsRequest) other;
        if (!Intrinsics.areEqual(this.refId, filterRefsRequest.refId)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, filterRefsRequest.filter);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes with the multiplier 31: a refId hash of 5 and a filter hash of 2
        // give 5*31+2 = 157. Both fields are non-null by construction, so no null guard is needed.
        int result = this.refId.hashCode();
        return (result * 31) + this.filter.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "FilterRefsRequest(refId=" + this.refId + ", filter=" + this.filter + ")";
    }
}
