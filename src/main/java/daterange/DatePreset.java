/*
 * Models a fixed set of date-range presets, each turning an optional reference date into a
 * DateRange and giving a display label for a range. Each preset without fields is a nested
 * subclass with one shared instance, a string resource for its name, and Parcelable support that
 * writes one placeholder int and hands back that same instance on reading. CustomRange instead
 * carries and parcels its own DateRange. The Companion, also reachable as Defaults, hands out one
 * lazily built preset list under several method names. formatLabel picks its wording by testing
 * the receiver's subclass, so a new subclass needs a branch there or its label falls through to
 * the empty fallback.
 */
package daterange;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import com.melrinia.mobile.R;
import app.date.DateUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import dates.DateRange;
import app.util.StringExtKt;

public abstract class DatePreset implements Parcelable {

    /**
     * Holds the preset list, built by PresetListFactory on the first getValue call and reused
     * after that; Kotlin's lazy with no mode argument synchronizes that first build. Deferring the
     * build keeps the subclass singletons out of DatePreset's own static initialization, which
     * every subclass has to wait for before it can initialize.
     */
    private static final Lazy<List<DatePreset>> presetsLazy = LazyKt.lazy(PresetListFactory.INSTANCE);
    /**
     * The single Companion instance; Defaults below points at this same object, so calls through
     * either name share one preset list.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The companion under a second name, used by some filter parameters.
     */
    public static final Companion Defaults = Companion;
    /**
     * String resource id for the preset's name, fixed per subclass by the value each passes to the
     * constructor; formatLabel does not read it and picks its own resources instead.
     */
    private final int labelRes;

    // Constructor used by the subclasses; the marker argument is always null.
    public DatePreset(int i, DefaultConstructorMarker marker) {
        // The marker is ignored; only the label id is kept.
        this(i);
    }

    private DatePreset(int i) {
        this.labelRes = i;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    /**
     * Returns the span the preset covers. The presets without fields treat a non-null date as the
     * end of the range and fall back to DateUtils' today when it is null, while AllTime and
     * CustomRange ignore the argument.
     */
    public abstract DateRange getRange(Date date);

    /**
     * Builds the label from the range passed in, not from getRange, so the caller decides which
     * dates appear; the receiver's subclass only selects the string resource and how many dates
     * fill it. Both parameters are null-checked first, and a null argument throws.
     */
    public final String formatLabel(Context ctx, DateRange dates) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Today and Yesterday skip to the else branch, which formats the start date alone.
        if (!(this instanceof Today) && !(this instanceof DatePreset.Yesterday)) {
            String quantityString;
            String quantityString2;
            // Multi-day presets fill R.string.date_range_span with two formatted dates; for
            // example a Last7Days range from the 4th to the 10th supplies the 4th as the first
            // argument and the 10th as the second.
            if ((this instanceof Last7Days)
                    || (this instanceof Last30Days)
                    || (this instanceof Last90Days)
                    || (this instanceof ThisMonth)
                    || (this instanceof ThisQuarter)
                    || (this instanceof ThisYear)) {

                DateUtils dateUtils = DateUtils.INSTANCE;

                // Mask 2: the second argument of formatDate keeps its default value.
                quantityString = ctx.getString(
                        R.string.date_range_span,
                        DateUtils.formatDate$default(dateUtils, dates.getStart(), null, 2, null),
                        DateUtils.formatDate$default(dateUtils, dates.getEnd(), null, 2, null));
                quantityString2 = "getString(...)";

                // Throws if getString handed back null, using the text in quantityString2 in the
                // message.
                Intrinsics.checkNotNullExpressionValue(quantityString, quantityString2);
                return quantityString;
            } else if (this instanceof AllTime) {
                quantityString = ctx.getString(R.string.date_range_all_time);
                quantityString2 = "getString(...)";

                Intrinsics.checkNotNullExpressionValue(quantityString, quantityString2);
                return quantityString;
            } else if (this instanceof CustomRange) {
                quantityString = ctx.getString(R.string.date_range_custom);
                quantityString2 = "getString(...)";

                Intrinsics.checkNotNullExpressionValue(quantityString, quantityString2);
                return quantityString;
            }
            // Reached only by a subclass missing from every branch above; all ten subclasses
            // declared in this class are covered, so this result of StringExtKt.empty goes only to
            // others.
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        } else {
            // getRange for these two presets returns equal start and end, so the start alone is
            // formatted into R.string.date_range_single.
            String quantityString3 = ctx.getString(
                    R.string.date_range_single,
                    DateUtils.formatDate$default(DateUtils.INSTANCE, dates.getStart(), null, 2, null));
            Intrinsics.checkNotNullExpressionValue(quantityString3, "getString(...)");
            return quantityString3;
        }
    }

    /**
     * Exposes the same lazy holder the Companion reads; the raw Lazy type means callers cast the
     * value, as getPresets does.
     */
    public static final Lazy getPresetsLazy() {
        return presetsLazy;
    }

    /**
     * One-day preset; instance is its only object, since the constructor is private and the
     * creator returns that instance.
     */
    public static final class Today extends DatePreset {
        public static final Today instance = new Today();
        /**
         * The platform finds the creator under the name CREATOR; this one restores the shared
         * instance rather than building a new object.
         */
        public static final Parcelable.Creator<Today> CREATOR = new TodayCreator();

        private Today() {
            super(R.string.date_preset_today, null);
        }

        @Override
        public DateRange getRange(Date date) {
            // A supplied date becomes both start and end.
            if (date != null) {
                return new DateRange(date, date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;
            return new DateRange(dateUtils.getToday(), dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The int is a placeholder: createFromParcel reads and discards it, so the write and
            // the read must stay paired to keep the parcel position aligned for whatever follows.
            out.writeInt(1);
        }

        public static final class TodayCreator implements Parcelable.Creator<Today> {
            @Override
            public final Today createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder; returning the shared instance keeps reference
                // comparisons with Today.instance true after unparceling.
                parcel.readInt();
                return Today.instance;
            }

            @Override
            public final Today[] newArray(int size) {
                return new Today[size];
            }
        }
    }

    public static final class Yesterday extends DatePreset {
        public static final Yesterday instance = new Yesterday();
        public static final Parcelable.Creator<Yesterday> CREATOR = new YesterdayCreator();

        private Yesterday() {
            super(R.string.date_preset_yesterday, null);
        }

        @Override
        public DateRange getRange(Date date) {
            // A supplied date is returned unshifted as both ends; only the no-date path below
            // moves back a day from getToday.
            if (date != null) {
                return new DateRange(date, date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            // Both ends sit one day before getToday, e.g. a today of the 10th gives the 9th to the
            // 9th.
            return new DateRange(
                    app.util.DateUtils.addDays(dateUtils.getToday(), -1),
                    app.util.DateUtils.addDays(dateUtils.getToday(), -1));

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same placeholder int as Today; YesterdayCreator reads it back and drops it.
            out.writeInt(1);
        }

        public static final class YesterdayCreator implements Parcelable.Creator<Yesterday> {
            @Override
            public final Yesterday createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Hands back the single Yesterday object, as Today's creator does for Today.
                return Yesterday.instance;
            }

            @Override
            public final Yesterday[] newArray(int size) {
                return new Yesterday[size];
            }
        }
    }

    public static final class Last7Days extends DatePreset {
        public static final Last7Days instance = new Last7Days();
        public static final Parcelable.Creator<Last7Days> CREATOR = new Last7DaysCreator();

        private Last7Days() {
            super(R.string.date_preset_last_7_days, null);
        }

        @Override
        public DateRange getRange(Date date) {
            // The start is six days before the end, so counting both ends the range spans seven
            // days: an end on the 10th gives a start on the 4th.
            if (date != null) {
                return new DateRange(
                        app.util.DateUtils.addDays(date, -6),
                        date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            return new DateRange(
                    app.util.DateUtils.addDays(dateUtils.getToday(), -6),
                            dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Placeholder int matched by the readInt in Last7DaysCreator.
            out.writeInt(1);
        }

        public static final class Last7DaysCreator implements Parcelable.Creator<Last7Days> {
            @Override
            public final Last7Days createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Last7Days.instance;
            }

            @Override
            public final Last7Days[] newArray(int size) {
                return new Last7Days[size];
            }
        }
    }

    public static final class Last30Days extends DatePreset {
        public static final Last30Days instance = new Last30Days();
        public static final Parcelable.Creator<Last30Days> CREATOR = new Last30DaysCreator();

        private Last30Days() {
            super(R.string.date_preset_last_30_days, null);
        }

        @Override
        public DateRange getRange(Date date) {
            if (date != null) {
                // Same shape with 29 days back: an end on the 30th gives a start on the 1st,
                // thirty days counting both ends.
                return new DateRange(
                        app.util.DateUtils.addDays(date, -29),
                        date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            return new DateRange(
                    app.util.DateUtils.addDays(dateUtils.getToday(), -29),
                    dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Last30DaysCreator implements Parcelable.Creator<Last30Days> {
            @Override
            public final Last30Days createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Last30Days.instance;
            }

            @Override
            public final Last30Days[] newArray(int size) {
                return new Last30Days[size];
            }
        }
    }

    public static final class Last90Days extends DatePreset {
        public static final Last90Days instance = new Last90Days();
        public static final Parcelable.Creator<Last90Days> CREATOR = new Last90DaysCreator();

        private Last90Days() {
            super(R.string.date_preset_last_90_days, null);
        }

        @Override
        public DateRange getRange(Date date) {
            if (date != null) {
                // 89 days back gives ninety days counting both ends; from the 100th day of a year
                // the start is the 11th day.
                return new DateRange(
                        app.util.DateUtils.addDays(date, -89),
                        date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            return new DateRange(
                    app.util.DateUtils.addDays(dateUtils.getToday(), -89),
                    dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Last90DaysCreator implements Parcelable.Creator<Last90Days> {
            @Override
            public final Last90Days createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Last90Days.instance;
            }

            @Override
            public final Last90Days[] newArray(int size) {
                return new Last90Days[size];
            }
        }
    }

    public static final class ThisMonth extends DatePreset {
        public static final ThisMonth instance = new ThisMonth();
        public static final Parcelable.Creator<ThisMonth> CREATOR = new ThisMonthCreator();

        private ThisMonth() {
            super(R.string.date_preset_this_month, null);
        }

        @Override
        public DateRange getRange(Date date) {
            if (date != null) {
                // Runs from startOfMonth of the supplied date up to that date, so the end is the
                // given day and not the end of the month.
                return new DateRange(
                        DateUtils.INSTANCE.startOfMonth(date), date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            return new DateRange(
                    dateUtils.startOfMonth(dateUtils.getToday()),
                    dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class ThisMonthCreator implements Parcelable.Creator<ThisMonth> {
            @Override
            public final ThisMonth createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ThisMonth.instance;
            }

            @Override
            public final ThisMonth[] newArray(int size) {
                return new ThisMonth[size];
            }
        }
    }

    public static final class ThisQuarter extends DatePreset {
        public static final ThisQuarter instance = new ThisQuarter();
        public static final Parcelable.Creator<ThisQuarter> CREATOR = new ThisQuarterCreator();

        private ThisQuarter() {
            super(R.string.date_preset_this_quarter, null);
        }

        @Override
        public DateRange getRange(Date date) {
            if (date != null) {
                // Same shape as ThisMonth with startOfQuarter as the start; the end stays the
                // supplied date or today.
                return new DateRange(
                        DateUtils.INSTANCE.startOfQuarter(date), date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;
            return new DateRange(
                    dateUtils.startOfQuarter(dateUtils.getToday()),
                    dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class ThisQuarterCreator implements Parcelable.Creator<ThisQuarter> {
            @Override
            public final ThisQuarter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ThisQuarter.instance;
            }

            @Override
            public final ThisQuarter[] newArray(int size) {
                return new ThisQuarter[size];
            }
        }
    }

    public static final class ThisYear extends DatePreset {
        public static final ThisYear instance = new ThisYear();
        public static final Parcelable.Creator<ThisYear> CREATOR = new ThisYearCreator();

        private ThisYear() {
            super(R.string.date_preset_this_year, null);
        }

        @Override
        public DateRange getRange(Date date) {
            if (date != null) {
                // Same shape again with startOfYear as the start.
                return new DateRange(
                        DateUtils.INSTANCE.startOfYear(date), date);
            }
            DateUtils dateUtils = DateUtils.INSTANCE;

            return new DateRange(
                    dateUtils.startOfYear(dateUtils.getToday()),
                    dateUtils.getToday());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class ThisYearCreator implements Parcelable.Creator<ThisYear> {
            @Override
            public final ThisYear createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ThisYear.instance;
            }

            @Override
            public final ThisYear[] newArray(int size) {
                return new ThisYear[size];
            }
        }
    }

    public static final class AllTime extends DatePreset {
        public static final AllTime instance = new AllTime();
        /**
         * The same instance under the name some filter parameters use.
         */
        public static final AllTime INSTANCE = instance;
        public static final Parcelable.Creator<AllTime> CREATOR = new AllTimeCreator();

        private AllTime() {
            super(R.string.date_preset_all_time, null);
        }

        @Override
        public DateRange getRange(Date date) {
            // Both ends are null whatever date is passed; formatLabel shows a fixed all-time
            // string for this preset instead of dates.
            return new DateRange(null, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class AllTimeCreator implements Parcelable.Creator<AllTime> {
            @Override
            public final AllTime createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AllTime.instance;
            }

            @Override
            public final AllTime[] newArray(int size) {
                return new AllTime[size];
            }
        }
    }

    public static final class CustomRange extends DatePreset {
        public static final Parcelable.Creator<CustomRange> CREATOR = new CustomRangeCreator();
        /**
         * The only per-instance state among the presets; set once in the constructor and handed
         * back unchanged by getRange.
         */
        private final DateRange range;

        public CustomRange(DateRange customDates) {
            super(R.string.date_preset_custom, null);
            // Rejects a null range, which also makes unparceling throw if the parcel held a null
            // DateRange.
            Intrinsics.checkNotNullParameter(customDates, "customDates");
            this.range = customDates;
        }

        @Override
        public DateRange getRange(Date date) {
            // The date argument is ignored, so a CustomRange always reports the dates it was built
            // with, including the both-null range put in the preset list.
            return this.range;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Unlike the singletons this writes the DateRange itself, so DateRange has to be
            // Parcelable and the creator must read it back with readParcelable at the same
            // position.
            out.writeParcelable(this.range, flags);
        }

        public static final class CustomRangeCreator implements Parcelable.Creator<CustomRange> {
            @Override
            public final CustomRange createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Passing the class loader of CustomRange lets readParcelable load the DateRange
                // class named in the parcel.
                ClassLoader classLoader = CustomRange.class.getClassLoader();
                // Each unparcel builds a new CustomRange, so a restored custom preset is a
                // distinct object from the one written, unlike the singleton presets.
                return new CustomRange((DateRange) parcel.readParcelable(classLoader));
            }

            @Override
            public final CustomRange[] newArray(int size) {
                return new CustomRange[size];
            }
        }
    }

    /**
     * Holder for the list accessors; every accessor below returns the same lazily built list
     * object, so callers share it rather than getting copies.
     */
    public static final class Companion {
        // Constructor used for the static instance; the marker argument is always null.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final List<DatePreset> getPresets() {
            // Triggers the lazy build on the first call; later calls get the same list, cast from
            // the raw Lazy.
            return (List) getPresetsLazy().getValue();
        }

        /**
         * The same preset list under the names the filter parameters ask for it by: every filter
         * offers the full list.
         */
        public final List<DatePreset> presets() {
            return getPresets();
        }

        /**
         * getDefault, initial and available likewise return that shared list unchanged.
         */
        public final List<DatePreset> getDefault() {
            return getPresets();
        }

        public final List<DatePreset> initial() {
            return getPresets();
        }

        public final List<DatePreset> available() {
            return getPresets();
        }
    }
}
