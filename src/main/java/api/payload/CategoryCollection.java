package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the corporate cards in these statuses, joined with ";". Equal requests share a cache
 * entry.
 */
public final class CategoryCollection implements ApiRequest {
    public static final int $stable = 0;

    private final String statuses;

    public CategoryCollection(String statuses) {
        Intrinsics.checkNotNullParameter(statuses, "statuses");
        this.statuses = statuses;
    }

    public final String getStatuses() {
        return this.statuses;
    }

    /** The statuses under the name the card list source reads them by (it sends them as the query). */
    public final String getCategoryId() {
        return this.statuses;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryCollection)) {
            return false;
        }
        CategoryCollection categoryCollection = (CategoryCollection) other;
        return Intrinsics.areEqual(this.statuses, categoryCollection.statuses);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.statuses.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CategoryCollection(statuses=" + this.statuses + ")";
    }
}
