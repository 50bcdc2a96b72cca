package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one thesaurus (reference book) by name. The filter is optional: without it the whole book
 * is asked for. Equality covers both values, so it can key the thesaurus cache.
 */
public final class ThesaurusRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String refName;
    private final RefFilterRequest filter;

    public ThesaurusRequest(String refName, RefFilterRequest filter) {
        Intrinsics.checkNotNullParameter(refName, "refName");
        this.refName = refName;
        this.filter = filter;
    }

    public ThesaurusRequest(String refName) {
        this(refName, null);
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
        if (!(other instanceof ThesaurusRequest)) {
            return false;
        }
        ThesaurusRequest thesaurusRequest = (ThesaurusRequest) other;
        if (!Intrinsics.areEqual(this.refName, thesaurusRequest.refName)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, thesaurusRequest.filter);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.refName.hashCode();
        return (result * 31) + (this.filter == null ? 0 : this.filter.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "ThesaurusRequest(refName=" + this.refName + ", filter=" + this.filter + ")";
    }
}
