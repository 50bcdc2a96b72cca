/*
 * Carries an id field named obdeDexId and begin and end date strings as an immutable value, with
 * equality, hashing and toString over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * No getters are declared, so the three values can be observed only through equals, hashCode and
 * toString.
 */
public final class ExportDataObdeDexModel {
    public static final int $stable = 0;
    private final String obdeDexId;
    private final String beginDate;
    private final String endDate;

    /**
     * All three arguments must be non-null; the dates are not parsed, so an empty string or a
     * begin later than the end is stored as given.
     */
    public ExportDataObdeDexModel(@NotNull String obdeDexId, @NotNull String beginDate, @NotNull String endDate) {
        Intrinsics.checkNotNullParameter(obdeDexId, "obdeDexId");
        Intrinsics.checkNotNullParameter(beginDate, "beginDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");

        this.obdeDexId = obdeDexId;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExportDataObdeDexModel)) return false;

        ExportDataObdeDexModel otherJava = (ExportDataObdeDexModel) other;
        if (!Intrinsics.areEqual(this.obdeDexId, otherJava.obdeDexId)) return false;
        if (!Intrinsics.areEqual(this.beginDate, otherJava.beginDate)) return false;
        if (!Intrinsics.areEqual(this.endDate, otherJava.endDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order as 31 * h + next; for example, values "a", "b", "c" give 97,
        // then 97 * 31 + 98 = 3105, then 3105 * 31 + 99 = 96354.
        int result = this.obdeDexId.hashCode();
        result = result * 31 + this.beginDate.hashCode();
        result = result * 31 + this.endDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ExportDataObdeDexModel(obdeDexId=" + this.obdeDexId + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ')';
    }
}
