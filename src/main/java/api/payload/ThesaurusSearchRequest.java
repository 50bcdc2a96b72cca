package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches the rows of one thesaurus with a filter and paging. refName goes into the path and
 * filter is the body. Equality covers both, so equal searches share a cache entry.
 */
public final class ThesaurusSearchRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String refName;
    private final RefFilterRequest filter;

    public ThesaurusSearchRequest(String refName, RefFilterRequest filter) {
        Intrinsics.checkNotNullParameter(refName, "refName");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.refName = refName;
        this.filter = filter;
    }

    public final RefFilterRequest getFilter() {
        return this.filter;
    }

    public final String getRefName() {
        return this.refName;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThesaurusSearchRequest)) {
            return false;
        }
        ThesaurusSearchRequest thesaurusSearchRequest = (ThesaurusSearchRequest) other;
        if (!Intrinsics.areEqual(this.refName, thesaurusSearchRequest.refName)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, thesaurusSearchRequest.filter);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.refName.hashCode();
        return (result * 31) + this.filter.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ThesaurusSearchRequest(refName=" + this.refName + ", filter=" + this.filter + ")";
    }
}
