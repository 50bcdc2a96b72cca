/*
 * Immutable list entry for a group header that holds a title resource id and a nullable expanded
 * flag, with value equality over both. id() identifies it by titleId alone, while content() is the
 * hash of both fields. Toggling expanded therefore keeps the same identity but yields different
 * content.
 */
package product.items;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductGroupedHeaderItemModel implements ContentItem {
    private final int titleId;
    private final Boolean expanded;

    public ProductGroupedHeaderItemModel(int titleId, Boolean expanded) {
        this.titleId = titleId;
        this.expanded = expanded;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final Boolean getExpanded() {
        return this.expanded;
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductGroupedHeaderItemModel)) {
            return false;
        }
        ProductGroupedHeaderItemModel productGroupedHeaderItemModel = (ProductGroupedHeaderItemModel) obj;
        if (this.titleId != productGroupedHeaderItemModel.titleId) {
            return false;
        }
        // Intrinsics.areEqual treats two null flags as equal, so null, TRUE and FALSE are three
        // distinct states.
        return Intrinsics.areEqual(this.expanded, productGroupedHeaderItemModel.expanded);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times titleId's hash plus the flag's hash, with null counting as 0. For
        // example, titleId 5 with a null flag gives 155.
        int hashCode = Integer.hashCode(this.titleId) * 31;
        Boolean bool = this.expanded;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public Object id() {
        return Integer.valueOf(this.titleId);
    }

    @Override
    public String toString() {
        return "ProductGroupedHeaderItemModel(titleId=" + this.titleId + ", isExpanded=" + this.expanded + ')';
    }
}
