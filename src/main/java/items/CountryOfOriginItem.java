/*
 * Holds one country of origin as an immutable list item. id() keys it by code, and content() is
 * the hash of code and name, so equal countries give equal content.
 */
package items;

import app.keys.ContentItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A country of origin of the goods a currency payment is for: its code and name.
 */
public final class CountryOfOriginItem implements ContentItem {
    private final String code;
    private final String name;

    /**
     * Both values must be non-null; a null throws before any field is set.
     */
    public CountryOfOriginItem(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // Two items with the same code but different names share this id; their content still
        // differs.
        return this.code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryOfOriginItem)) {
            return false;
        }
        CountryOfOriginItem item = (CountryOfOriginItem) other;
        return Intrinsics.areEqual(this.code, item.code) && Intrinsics.areEqual(this.name, item.name);
    }

    @Override
    public int hashCode() {
        // Code hash times 31 plus name hash, matching the two fields equals compares.
        return (this.code.hashCode() * 31) + this.name.hashCode();
    }
}
