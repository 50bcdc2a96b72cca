package api.payload;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of a thesaurus filter call: the columns to return, a filter expression such as
 * [inn]=='7700000000', the page, the page size and the sort columns (a leading minus sorts
 * descending). Every value may be left out; null means the server default.
 */
public final class RefFilterRequest {
    public static final int $stable = 8;

    private final List<String> fields;
    private final String filter;
    private final Integer size;
    private final Integer page;
    private final List<String> sort;

    /**
     * The page comes before its size, as the callers give them: the HCS provider check asks page 0 of
     * size 1, the recent recipients a page of 4, the thesaurus screens page 0 of their page size.
     */
    public RefFilterRequest(List<String> fields, String filter, Integer page, Integer size, List<String> sort) {
        this.fields = fields;
        this.filter = filter;
        this.size = size;
        this.page = page;
        this.sort = sort;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public RefFilterRequest(List<String> fields, String filter, Integer page, Integer size, List<String> sort, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : fields, (mask & 2) != 0 ? null : filter, (mask & 4) != 0 ? null : page, (mask & 8) != 0 ? null : size, (mask & 16) != 0 ? null : sort);
    }

    public static /* synthetic */ RefFilterRequest copy$default(RefFilterRequest self, List<String> fields, String filter, Integer page, Integer size, List<String> sort, int mask, Object obj) {
        if ((mask & 1) != 0) {
            fields = self.fields;
        }
        if ((mask & 2) != 0) {
            filter = self.filter;
        }
        if ((mask & 4) != 0) {
            page = self.page;
        }
        if ((mask & 8) != 0) {
            size = self.size;
        }
        if ((mask & 16) != 0) {
            sort = self.sort;
        }
        return self.copy(fields, filter, page, size, sort);
    }

    public final RefFilterRequest copy(List<String> fields, String filter, Integer page, Integer size, List<String> sort) {
        return new RefFilterRequest(fields, filter, page, size, sort);
    }

    public final List<String> getFields() {
        return this.fields;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final List<String> getSort() {
        return this.sort;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefFilterRequest)) {
            return false;
        }
        RefFilterRequest refFilterRequest = (RefFilterRequest) other;
        if (!Intrinsics.areEqual(this.fields, refFilterRequest.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, refFilterRequest.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, refFilterRequest.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, refFilterRequest.page)) {
            return false;
        }
        return Intrinsics.areEqual(this.sort, refFilterRequest.sort);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = (this.fields == null ? 0 : this.fields.hashCode());
        result = (result * 31) + (this.filter == null ? 0 : this.filter.hashCode());
        result = (result * 31) + (this.size == null ? 0 : this.size.hashCode());
        result = (result * 31) + (this.page == null ? 0 : this.page.hashCode());
        return (result * 31) + (this.sort == null ? 0 : this.sort.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "RefFilterRequest(fields=" + this.fields + ", filter=" + this.filter + ", size=" + this.size + ", page=" + this.page + ", sort=" + this.sort + ")";
    }
}
