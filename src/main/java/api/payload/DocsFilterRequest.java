/*
 * Holds the filter body for a document list query. The main constructor stores every value as
 * given. The mask constructor lets callers pass only some arguments and fills the rest with null
 * or zero. equals and hashCode compare by value, with statuses compared by content, so two
 * requests built alike are equal and hash alike. Sort is a nested value type for one sort column
 * and has value equality of its own.
 */
package api.payload;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/filter: the fields to return, the status codes, a filter expression, the
 * date range, the folder (for example inbox), paging, sorting and whether the total count is
 * wanted. Left-out values are null (offset 0), which leaves them to the server.
 */
public final class DocsFilterRequest {
    public static final int $stable = 8;

    /**
     * One sort column. field is a field id or name; a leading minus sorts descending.
     */
    public static final class Sort {
        private final String field;
        private final boolean byId;

        /**
         * Rejects a null field at construction, so equals and hashCode never meet a null field.
         */
        public Sort(String field, boolean byId) {
            Intrinsics.checkNotNullParameter(field, "field");
            this.field = field;
            this.byId = byId;
        }

        public final boolean getById() {
            return this.byId;
        }

        public final String getField() {
            return this.field;
        }

        /**
         * Two sorts are equal when their fields match by areEqual and their byId flags match. Sort
         * is final, so the instanceof check cannot admit a subclass.
         */
        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sort)) {
                return false;
            }
            Sort sort = (Sort) other;
            if (!Intrinsics.areEqual(this.field, sort.field)) {
                return false;
            }
            return this.byId == sort.byId;
        }

        /**
         * Combines the hash of field with Boolean.hashCode(byId), which is 1231 for true and 1237
         * for false. For field "a" (hash 97) and true, this gives 97*31 + 1231 = 4238.
         */
        @Override // java.lang.Object
        public int hashCode() {
            int result = this.field.hashCode();
            return (result * 31) + Boolean.hashCode(this.byId);
        }

        @Override // java.lang.Object
        public String toString() {
            return "Sort(field=" + this.field + ", byId=" + this.byId + ")";
        }
    }

    private final List<String> fields;
    /**
     * statuses is an array, so the default identity-based equals and hashCode would not compare
     * its elements; equals, hashCode and toString go through Arrays instead.
     */
    private final Integer[] statuses;
    private final String filter;
    private final String beginDate;
    private final String endDate;
    private final String folder;
    /**
     * offset is a primitive int, so unlike the other fields it cannot be null; 0 is used when it
     * is left out.
     */
    private final int offset;
    private final Integer pageSize;
    private final List<Sort> sort;
    private final Boolean returnTotalItemCount;

    /**
     * Stores every argument as given, with no null or range checks; null marks a value as left
     * out.
     */
    public DocsFilterRequest(List<String> fields, Integer[] statuses, String filter, String beginDate, String endDate, String folder, int offset, Integer pageSize, List<Sort> sort, Boolean returnTotalItemCount) {
        this.fields = fields;
        this.statuses = statuses;
        this.filter = filter;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.folder = folder;
        this.offset = offset;
        this.pageSize = pageSize;
        this.sort = sort;
        this.returnTotalItemCount = returnTotalItemCount;
    }

    // Default-argument constructor: a set bit in mask replaces that argument with its default.
    public DocsFilterRequest(List<String> fields, Integer[] statuses, String filter, String beginDate, String endDate, String folder, int offset, Integer pageSize, List<Sort> sort, Boolean returnTotalItemCount, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counted from 0 in argument order, covers argument n: 1 clears fields, 64
        // sets offset to 0 and 512 clears returnTotalItemCount. For mask 65 (1 + 64), fields
        // becomes null and offset becomes 0 whatever was passed, and the other eight arguments
        // pass through.
        this((mask & 1) != 0 ? null : fields, (mask & 2) != 0 ? null : statuses, (mask & 4) != 0 ? null : filter, (mask & 8) != 0 ? null : beginDate, (mask & 16) != 0 ? null : endDate, (mask & 32) != 0 ? null : folder, (mask & 64) != 0 ? 0 : offset, (mask & 128) != 0 ? null : pageSize, (mask & 256) != 0 ? null : sort, (mask & 512) != 0 ? null : returnTotalItemCount);
    }

    public final String getBeginDate() {
        return this.beginDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final List<String> getFields() {
        return this.fields;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getFolder() {
        return this.folder;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final Boolean getReturnTotalItemCount() {
        return this.returnTotalItemCount;
    }

    public final List<Sort> getSort() {
        return this.sort;
    }

    public final Integer[] getStatuses() {
        return this.statuses;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch;
     * areEqual treats two nulls as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocsFilterRequest)) {
            return false;
        }
        DocsFilterRequest docsFilterRequest = (DocsFilterRequest) other;
        if (!Intrinsics.areEqual(this.fields, docsFilterRequest.fields)) {
            return false;
        }
        // Arrays.equals compares element by element, so two arrays {1, 2} made separately match,
        // and two null arrays match as well.
        if (!Arrays.equals(this.statuses, docsFilterRequest.statuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, docsFilterRequest.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginDate, docsFilterRequest.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, docsFilterRequest.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, docsFilterRequest.folder)) {
            return false;
        }
        if (this.offset != docsFilterRequest.offset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, docsFilterRequest.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, docsFilterRequest.sort)) {
            return false;
        }
        return Intrinsics.areEqual(this.returnTotalItemCount, docsFilterRequest.returnTotalItemCount);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the hash of fields, or 0 if it is null, then folds in each further field as
        // result*31 + hash, in the same order that equals checks them.
        int result = (this.fields == null ? 0 : this.fields.hashCode());
        // Arrays.hashCode hashes by content and returns 0 for a null array, which matches the
        // Arrays.equals call in equals.
        result = (result * 31) + Arrays.hashCode(this.statuses);
        result = (result * 31) + (this.filter == null ? 0 : this.filter.hashCode());
        result = (result * 31) + (this.beginDate == null ? 0 : this.beginDate.hashCode());
        result = (result * 31) + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = (result * 31) + (this.folder == null ? 0 : this.folder.hashCode());
        result = (result * 31) + this.offset;
        result = (result * 31) + (this.pageSize == null ? 0 : this.pageSize.hashCode());
        result = (result * 31) + (this.sort == null ? 0 : this.sort.hashCode());
        return (result * 31) + (this.returnTotalItemCount == null ? 0 : this.returnTotalItemCount.hashCode());
    }

    /**
     * Arrays.toString prints the elements, such as [1, 2]; plain concatenation would print only
     * the array's identity.
     */
    @Override // java.lang.Object
    public String toString() {
        return "DocsFilterRequest(fields=" + this.fields + ", statuses=" + Arrays.toString(this.statuses) + ", filter=" + this.filter + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", folder=" + this.folder + ", offset=" + this.offset + ", pageSize=" + this.pageSize + ", sort=" + this.sort + ", returnTotalItemCount=" + this.returnTotalItemCount + ")";
    }
}
