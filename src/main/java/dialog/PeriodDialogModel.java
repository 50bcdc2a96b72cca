/*
 * Immutable value holder for one period choice in a dialog: a required DatePreset, two optional
 * dates and a selected flag. Equality, hashing and toString cover all four fields. id() exposes
 * only the period, while content() exposes the full hash, so two items with the same period share
 * an id but differ in content whenever a date or the flag differs. Changes go through copy or
 * copy$default, which build a new instance instead of mutating this one.
 */
package dialog;

import app.keys.ContentItem;

import daterange.DatePreset;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodDialogModel implements ContentItem {
    private final DatePreset period;
    private final Date currentDate;
    private final Date previousWorkDate;
    private final boolean selected;

    /**
     * Equal models always give equal content, but distinct models can still collide on the same
     * hash value.
     */
    @Override
    public Integer content() {
        return this.hashCode();
    }

    public PeriodDialogModel(DatePreset period, Date currentDate, Date previousWorkDate, boolean selected) {
        super();
        // Period is the only required field; hashCode dereferences it without a null check, so
        // this guard keeps hashing from failing later.
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.currentDate = currentDate;
        this.previousWorkDate = previousWorkDate;
        this.selected = selected;
    }

    /**
     * Each set bit in mask keeps the model's own value instead of the argument: 1 period, 2
     * currentDate, 4 previousWorkDate, 8 selected. For example mask 6 keeps both dates and takes
     * the passed period and flag.
     */
    public static PeriodDialogModel copy$default(PeriodDialogModel model, DatePreset period, Date currentDate, Date previousWorkDate, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            period = model.period;
        }
        if ((mask & 2) != 0) {
            currentDate = model.currentDate;
        }
        if ((mask & 4) != 0) {
            previousWorkDate = model.previousWorkDate;
        }
        if ((mask & 8) != 0) {
            selected = model.selected;
        }
        return model.copy(period, currentDate, previousWorkDate, selected);

    }

    public final PeriodDialogModel copy(DatePreset period, Date currentDate, Date previousDateChart, boolean selected) {
        Intrinsics.checkNotNullParameter(period, "period");
        return new PeriodDialogModel(period, currentDate, previousDateChart, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PeriodDialogModel)) {
            return false;
        } else {
            PeriodDialogModel model = (PeriodDialogModel) other;
            if (!Intrinsics.areEqual(this.period, model.period)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentDate, model.currentDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.previousWorkDate, model.previousWorkDate)) {
                return false;
            } else {
                return this.selected == model.selected;
            }
        }
    }

    public final DatePreset getPeriod() { return this.period; }

    public final Date getCurrentDate() { return this.currentDate; }

    public final Date getPreviousWorkDate() { return this.previousWorkDate; }

    public final boolean isSelected() { return this.selected; }

    @Override
    public int hashCode() {
        // A multiply-by-31 chain over the fields in declaration order, where a null date adds 0;
        // with both dates null the result is p*31*31*31 plus the hash of selected, p being the
        // period's hash.
        int hash = this.period.hashCode();
        int result = (hash * 31 + (this.currentDate == null ? 0 : this.currentDate.hashCode())) * 31;
        if (this.previousWorkDate != null) {
            hash = this.previousWorkDate.hashCode();
        } else {
            hash = 0;
        }

        return (result + hash) * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public DatePreset id() { return this.period; }

    @Override
    public String toString() {
        return "PeriodDialogModel(period=" + this.period + ", currentDate=" + this.currentDate
                + ", previousWorkDate=" + this.previousWorkDate +
                ", selected=" + this.selected + ")";
    }
}
