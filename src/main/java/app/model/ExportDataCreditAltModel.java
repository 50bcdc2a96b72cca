package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Export data of a credit's payment schedule print form: the credit id under its own JSON key, so the
 * server tells it from the credit details form.
 */
public final class ExportDataCreditAltModel {
    public static final int $stable = 0;
    private final String creditPaymentsId;

    public ExportDataCreditAltModel(@NotNull String creditPaymentsId) {
        Intrinsics.checkNotNullParameter(creditPaymentsId, "creditPaymentsId");
        this.creditPaymentsId = creditPaymentsId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportDataCreditAltModel)) return false;
        return Intrinsics.areEqual(this.creditPaymentsId, ((ExportDataCreditAltModel) other).creditPaymentsId);
    }

    @Override
    public int hashCode() {
        return this.creditPaymentsId.hashCode();
    }

    @Override
    public String toString() {
        return "ExportDataCreditAltModel(creditPaymentsId=" + this.creditPaymentsId + ')';
    }
}
