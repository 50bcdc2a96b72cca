/*
 * A loading placeholder whose identity is its id string alone. equals and hashCode compare only
 * id, so two instances with the same id count as the same item. The no-argument constructor gives
 * every default instance the class name as its id, so all such instances are equal.
 */
package app.loading;

import app.keys.KeyIdHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableLoadingModel extends KeyIdHolder {
    private final String id;

    public ComparableLoadingModel() {
        // Mask 1 selects the default id; the null id argument is never used in that case.
        this(null, 1, null);
    }

    public ComparableLoadingModel(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    // Bit 0 of the mask set: the id defaults to the class name
    public ComparableLoadingModel(String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ComparableLoadingModel.class.getName() : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparableLoadingModel)) {
            return false;
        }
        ComparableLoadingModel comparableLoadingModel = (ComparableLoadingModel) other;
        return Intrinsics.areEqual(this.id, comparableLoadingModel.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ComparableLoadingModel(id=" + this.id + ")";
    }
}
