package products.events.filter;

import app.filters.OperationsFilter;
import app.model.enums.EventCategory;
import app.model.period.Period;

import com.melrinia.mobile.R;

import dates.DateRange;

import daterange.DatePreset;

import com.melrinia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The filter bar of a product's events feed: the period preset (as a Period, for the period
 * filter), the dates it stands for and the event category.
 */
public final class ProductEventFilter extends Period {
    public static final Companion Companion = new Companion();

    private final DateRange dates;
    private final EventCategory category;

    public ProductEventFilter(DatePreset preset, DateRange dates, EventCategory category) {
        // The period filter lists every preset under the period title and starts from this one.
        super(R.string.statement_period_title, preset, DatePreset.Defaults.presets());
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(category, "category");
        this.dates = dates;
        this.category = category;
    }

    public final DateRange getDates() {
        return this.dates;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductEventFilter)) {
            return false;
        }
        ProductEventFilter filter = (ProductEventFilter) other;
        return Intrinsics.areEqual(getPeriod(), filter.getPeriod()) && Intrinsics.areEqual(this.dates, filter.dates)
                && this.category == filter.category;
    }

    @Override
    public int hashCode() {
        return ((getPeriod().hashCode() * 31) + this.dates.hashCode()) * 31 + this.category.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        /** All events of all time. */
        public final ProductEventFilter getDefault() {
            return from(OperationsFilter.Companion.getDefault());
        }

        /**
         * The bar's part of the operations list filter: an open period is all time, any other
         * one the custom range of its dates.
         */
        public final ProductEventFilter from(OperationsFilter filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            DateRange dates = filter.getPeriod();
            DatePreset preset = dates.getStart() == null && dates.getEnd() == null
                    ? DatePreset.AllTime.instance
                    : new DatePreset.CustomRange(dates);
            return new ProductEventFilter(preset, dates, filter.getCategory());
        }
    }
}
