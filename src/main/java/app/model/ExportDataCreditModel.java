/*
 * Wraps one non-null credit id as an immutable value whose equality, hash and text form depend on
 * that id alone. The constructor throws when the id is null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Export data of a credit's print form: the credit id, serialized to JSON as the request's exportData.
 */
public final class ExportDataCreditModel {
    public static final int $stable = 0;
    private final String creditId;

    public ExportDataCreditModel(@NotNull String creditId) {
        Intrinsics.checkNotNullParameter(creditId, "creditId");
        this.creditId = creditId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportDataCreditModel)) return false;
        return Intrinsics.areEqual(this.creditId, ((ExportDataCreditModel) other).creditId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the id without a null guard, relying on the constructor's check.
        return this.creditId.hashCode();
    }

    @Override
    public String toString() {
        return "ExportDataCreditModel(creditId=" + this.creditId + ')';
    }
}
