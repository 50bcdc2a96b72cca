/*
 * Holds a thesaurus name and the filter to apply to it as an immutable request value. Both are
 * required at construction, and equals and hashCode use the same two fields, so they agree.
 */
package request;

import api.payload.ApiRequest;
import api.payload.RefFilterRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filters the rows of one thesaurus. refName goes into the path and filter is the body. Equality
 * covers both, so equal searches share a cache entry.
 */
public final class ThesaurusParam implements ApiRequest {
    public static final int $stable = 8;

    private final String refName;
    private final RefFilterRequest filter;

    public ThesaurusParam(String refName, RefFilterRequest filter) {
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
        if (!(other instanceof ThesaurusParam)) {
            return false;
        }
        ThesaurusParam thesaurusParam = (ThesaurusParam) other;
        // refName is compared first, and the filter only when the names match. Intrinsics.areEqual
        // is an equals that tolerates null, so the filter's own equals decides the second test.
        if (!Intrinsics.areEqual(this.refName, thesaurusParam.refName)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, thesaurusParam.filter);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.refName.hashCode();
        // This is the usual 31-multiplier mix. For refName "a" (hash 97) the result is 97 * 31 +
        // filter.hashCode(), which is 3007 plus the filter's hash. An int overflow just wraps
        // around.
        return (result * 31) + this.filter.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ThesaurusParam(refName=" + this.refName + ", filter=" + this.filter + ")";
    }
}
