/*
 * Extends Period, passing the preset up as its period with 0 and an empty list as Period's other
 * two arguments, and keeps the dates and category itself. equals and hashCode use exactly the
 * preset (through getPeriod), the dates and the category, so filters built from the same three
 * values are equal. Companion.createDefault gives the starting filter and copy$default derives
 * changed ones.
 */
package app.contractor.filter;

import app.model.period.Period;

import dates.DateRange;

import daterange.DatePreset;

import app.model.enums.EventCategory;
import eventsfilter.ContractorEventsFilterParam;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of a contractor's events: the period preset (as a Period, for the period filter), the
 * dates it stands for and the event category.
 */
public final class ErrorModel extends Period {
    public static final Companion Companion = new Companion();

    private final DateRange dates;
    private final ContractorEventsFilterParam category;

    public ErrorModel(DatePreset preset, DateRange dates, ContractorEventsFilterParam category) {
        // Java needs super first, so Period receives the preset before the null checks below run.
        super(0, preset, CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        this.dates = dates;
        this.category = category;
    }

    /** Bit i of mask keeps field i of filter instead of the argument. */
    public static ErrorModel copy$default(ErrorModel filter, DatePreset preset, DateRange dates, ContractorEventsFilterParam category,
                                          int mask, Object marker) {
        // For example, mask 6 (2|4) keeps filter's dates and category and takes the new preset;
        // the preset is read back through getPeriod, as in equals.
        return new ErrorModel((mask & 1) != 0 ? filter.getPeriod() : preset, (mask & 2) != 0 ? filter.dates : dates,
                (mask & 4) != 0 ? filter.category : category);
    }

    public final DateRange getDates() {
        return this.dates;
    }

    public final ContractorEventsFilterParam getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorModel)) {
            return false;
        }
        ErrorModel model = (ErrorModel) other;
        return Intrinsics.areEqual(getPeriod(), model.getPeriod()) && Intrinsics.areEqual(this.dates, model.dates)
                && Intrinsics.areEqual(this.category, model.category);
    }

    @Override
    public int hashCode() {
        // Computes (p*31 + d)*31 + c over the same values equals compares, so equal filters hash
        // alike; int overflow just wraps.
        return ((getPeriod().hashCode() * 31) + this.dates.hashCode()) * 31 + this.category.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        /** All events of all time. */
        public final ErrorModel createDefault() {
            return new ErrorModel(DatePreset.AllTime.instance, new DateRange(null, null), new ContractorEventsFilterParam(EventCategory.ALL, false));
        }
    }
}
