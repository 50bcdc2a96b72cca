/*
 * Immutable query for a paged merchant list: search text, page size, page number and whether
 * hidden entries are included. A shared DEFAULT instance, reached through Companion.getDefault,
 * holds an empty query with 50 per page on page 0 with hidden entries off. Other filters are
 * derived from it through copy or copy$default.
 */
package merchant.filter;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MerchantsFilter {

    public static final Companion Companion = new Companion(null);
    /**
     * Built through the masked constructor with mask 4. Bit 4 forces pageNumber to 0, and bit 8 is
     * unset, so isShowHidden takes the false argument.
     */
    private static final MerchantsFilter DEFAULT = new MerchantsFilter(StringExtKt.getEmpty(StringCompanionObject.INSTANCE), 50, 0, false, 4, null);

    private final String queryText;
    private final int pageSize;
    private final int pageNumber;
    private final boolean isShowHidden;

    public MerchantsFilter(String queryText, int pageSize, int pageNumber, boolean isShowHidden) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.queryText = queryText;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.isShowHidden = isShowHidden;
    }

    /**
     * Static accessor through which Companion.getDefault reads the private DEFAULT.
     */
    public static final MerchantsFilter access$getDEFAULT$cp() {
        return DEFAULT;
    }

    /**
     * Each set mask bit keeps the source's field: 1 queryText, 2 pageSize, 4 pageNumber, 8
     * isShowHidden. Example: mask 11 (1+2+8) with pageNumber 3 returns the same filter moved to
     * page 3. The trailing obj is ignored.
     */
    public static MerchantsFilter copy$default(MerchantsFilter merchantsFilter, String queryText, int pageSize, int pageNumber, boolean isShowHidden, int mask, Object obj) {
        if ((mask & 1) != 0) {
            queryText = merchantsFilter.queryText;
        }
        if ((mask & 2) != 0) {
            pageSize = merchantsFilter.pageSize;
        }
        if ((mask & 4) != 0) {
            pageNumber = merchantsFilter.pageNumber;
        }
        if ((mask & 8) != 0) {
            isShowHidden = merchantsFilter.isShowHidden;
        }
        return merchantsFilter.copy(queryText, pageSize, pageNumber, isShowHidden);
    }

    public final MerchantsFilter copy(String queryText, int pageSize, int pageNumber, boolean isShowHidden) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        return new MerchantsFilter(queryText, pageSize, pageNumber, isShowHidden);
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantsFilter)) {
            return false;
        }
        MerchantsFilter merchantsFilter = (MerchantsFilter) obj;
        // Equality covers all four fields, so the same text on a different page is a different
        // filter.
        if (!Intrinsics.areEqual(this.queryText, merchantsFilter.queryText) || this.pageSize != merchantsFilter.pageSize) {
            return false;
        }
        if (this.pageNumber == merchantsFilter.pageNumber) {
            return this.isShowHidden == merchantsFilter.isShowHidden;
        }
        return false;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    public final boolean isShowHidden() {
        return this.isShowHidden;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the same four fields equals compares.
        return (((((this.queryText.hashCode() * 31) + Integer.hashCode(this.pageSize)) * 31) + Integer.hashCode(this.pageNumber)) * 31) + Boolean.hashCode(this.isShowHidden);
    }

    @Override
    public String toString() {
        return "MerchantsFilter(queryText=" + this.queryText + ", pageSize=" + this.pageSize + ", pageNumber=" + this.pageNumber + ", isShowHidden=" + this.isShowHidden + ')';
    }

    /**
     * Only pageNumber and isShowHidden have defaults: bit 4 gives page 0 and bit 8 gives false.
     * queryText and pageSize always come from the arguments.
     */
    public /* synthetic */ MerchantsFilter(String queryText, int pageSize, int pageNumber, boolean isShowHidden, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(queryText, pageSize, (mask & 4) != 0 ? 0 : pageNumber, (mask & 8) != 0 ? false : isShowHidden);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every call returns the one DEFAULT instance; since all its fields are final, callers
         * derive changes through copy.
         */
        public final MerchantsFilter getDefault() {
            return MerchantsFilter.access$getDEFAULT$cp();
        }
    }
}
