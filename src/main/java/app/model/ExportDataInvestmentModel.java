/*
 * Wraps one non-null investment id as an immutable value whose equality, hash and text form depend
 * on that id alone. The constructor throws through Intrinsics when the id is null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Export data of an investment's print form: the investment id, serialized to JSON as the request's
 * exportData.
 */
public final class ExportDataInvestmentModel {
    public static final int $stable = 0;
    private final String investmentId;

    public ExportDataInvestmentModel(@NotNull String investmentId) {
        Intrinsics.checkNotNullParameter(investmentId, "investmentId");
        this.investmentId = investmentId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportDataInvestmentModel)) return false;
        return Intrinsics.areEqual(this.investmentId, ((ExportDataInvestmentModel) other).investmentId);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the id directly, relying on the constructor's null check.
        return this.investmentId.hashCode();
    }

    @Override
    public String toString() {
        return "ExportDataInvestmentModel(investmentId=" + this.investmentId + ')';
    }
}
