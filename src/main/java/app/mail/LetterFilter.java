/*
 * Carries the letters list's chosen preset and date range through an Android Parcel and into the
 * Period base, which receives the title, the preset and the full preset list. writeToParcel and
 * CREATOR must keep the same field order, and equality uses only the preset and the dates.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.period.Period;

import com.melrinia.mobile.R;

import daterange.DatePreset;

import dates.DateRange;

import kotlin.jvm.internal.Intrinsics;

/**
 * The letters list's period filter: the chosen preset and its dates. The period filter screen
 * offers every preset under the letters filter's title.
 */
public final class LetterFilter extends Period {
    /**
     * Android calls this to rebuild a filter from a Parcel; both nested values are read with this
     * class's class loader.
     */
    public static final Parcelable.Creator<LetterFilter> CREATOR = new Parcelable.Creator<LetterFilter>() {
        @Override
        public LetterFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read in the order writeToParcel writes: preset, then dates.
            return new LetterFilter((DatePreset) parcel.readParcelable(LetterFilter.class.getClassLoader()),
                    (DateRange) parcel.readParcelable(LetterFilter.class.getClassLoader()));
        }

        @Override
        public LetterFilter[] newArray(int size) {
            return new LetterFilter[size];
        }
    };

    private final DatePreset preset;
    private final DateRange dates;

    public LetterFilter(DatePreset preset, DateRange dates) {
        // Java requires the super call to come first, so the preset reaches Period before the null
        // checks below run.
        super(R.string.letters_filter_title, preset, DatePreset.Companion.getPresets());
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.preset = preset;
        this.dates = dates;
    }

    @Override
    public DatePreset getPeriod() {
        return this.preset;
    }

    public final DateRange getDates() {
        return this.dates;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the preset first and the dates second. createFromParcel reads in this same order,
        // so swapping either side would cast the wrong value.
        out.writeParcelable(this.preset, flags);
        out.writeParcelable(this.dates, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterFilter)) {
            return false;
        }
        LetterFilter that = (LetterFilter) other;
        // The title and preset list given to Period play no part here, so any two filters with the
        // same preset and dates are equal.
        return Intrinsics.areEqual(this.preset, that.preset) && Intrinsics.areEqual(this.dates, that.dates);
    }

    @Override
    public int hashCode() {
        return this.preset.hashCode() * 31 + this.dates.hashCode();
    }
}
