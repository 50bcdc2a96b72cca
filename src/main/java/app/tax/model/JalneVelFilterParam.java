/*
 * A parcelable filter value that extends Period and holds a date preset, a date range and a
 * direction. The Companion's forTab builds the starting filter for a tab, and copy and
 * copy$default produce changed versions, since the fields are final. getOrderedDates uses the
 * direction to derive the range a request is sent with. Equality, hashing and the parcel format
 * all use the same three fields, and the parcel reads them back in the order it writes them.
 */
package app.tax.model;

import dates.DateRange;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.model.period.Period;

import kotlin.NoWhenBranchMatchedException;

import daterange.DatePreset;
import daterange.Direction;

import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import status.ItemStatus;

public final class JalneVelFilterParam extends Period {
    /**
     * Companion and COMPANION refer to the same object, so either name reaches create and forTab.
     */
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    public static final int $stable = 8;
    /**
     * Parcelable lookup point that rebuilds instances; it must read what writeToParcel writes.
     */
    public static final Parcelable.Creator<JalneVelFilterParam> CREATOR = new Creator();

    private final DatePreset period;
    private final DateRange dates;
    private final Direction directionType;

    /**
     * Bits of i choose which arguments are replaced by this instance's values: 1 for period, 2 for
     * dates, 4 for direction. For example, i = 5 keeps the passed dateRange but takes period and
     * direction from the original; obj is not read.
     */
    public static JalneVelFilterParam copy$default(JalneVelFilterParam jalneVelFilterParam, DatePreset datePreset, DateRange dateRange, Direction direction, int i, Object obj) {
        if ((i & 1) != 0) {
            datePreset = jalneVelFilterParam.period;
        }
        if ((i & 2) != 0) {
            dateRange = jalneVelFilterParam.dates;
        }
        if ((i & 4) != 0) {
            direction = jalneVelFilterParam.directionType;
        }
        return jalneVelFilterParam.copy(datePreset, dateRange, direction);
    }

    @Override
    @NonNull
    public DatePreset getPeriod() {
        return this.period;
    }

    /**
     * The dates a request is sent with: the range in the direction's order (getOrderedDates).
     */
    public final DateRange resolveDates() {
        return getOrderedDates();
    }

    // For FORWARD the range bounds are swapped.
    public final DateRange getOrderedDates() {
        final var directionType = this.directionType;
        // The constructor rejects a null directionType, so this switch always receives a constant.
        switch (directionType) {
            case BACKWARD:
                return this.dates;
            case FORWARD:
                // Builds a new range on each call and leaves the stored dates untouched; with the
                // open range that forTab creates, both bounds are null, so the swap gives an equal
                // range.
                return new DateRange(this.dates.getTo(), this.dates.getFrom());
            default:
                // Reached only if Direction has a constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final JalneVelFilterParam create(@NonNull ItemStatus tab) {
            // create is only another name for forTab.
            return forTab(tab);
        }

        public final JalneVelFilterParam forTab(@NonNull ItemStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            switch (tab) {
                case ACTUAL:
                    // ACTUAL starts with all time, no bounds and FORWARD order, so its dates come
                    // out swapped.
                    return new JalneVelFilterParam(
                            DatePreset.AllTime.INSTANCE,
                            new DateRange(null, null),
                            Direction.FORWARD
                    );

                // OVERDUE and COMPLETED share one starting filter, which differs from ACTUAL only
                // in its BACKWARD direction.
                case OVERDUE:
                case COMPLETED:
                    return new JalneVelFilterParam(
                            DatePreset.AllTime.INSTANCE,
                            new DateRange(null, null),
                            Direction.BACKWARD
                    );

                default:
                    // Any other ItemStatus constant throws here, so a new tab needs its own case.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public JalneVelFilterParam(@NonNull DatePreset period, @NonNull DateRange dates, @NonNull Direction directionType) {
        // Java requires the super call first, so Period receives period before the null checks
        // below run.
        super(ResourceIds.jalneVelFilter, period, DatePreset.Companion.getDefault());

        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(directionType, "directionType");

        // The class keeps its own copy of the preset, and the getPeriod override returns this
        // field.
        this.period = period;
        this.dates = dates;
        this.directionType = directionType;
    }

    @NonNull
    public final JalneVelFilterParam copy(@NonNull DatePreset period, @NonNull DateRange dates, @NonNull Direction directionType) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(directionType, "directionType");
        return new JalneVelFilterParam(period, dates, directionType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JalneVelFilterParam)) {
            return false;
        }
        final var other = (JalneVelFilterParam)o;
        if (!Intrinsics.areEqual(this.period, other.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, other.dates)) {
            return false;
        }
        // Direction constants are compared by identity.
        if (this.directionType != other.directionType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual factor 31, in the same order as equals, so equal
        // filters get equal hashes.
        return (this.period.hashCode() * 31 + this.dates.hashCode()) * 31 + this.directionType.hashCode();
    }

    @NonNull
    public String toString() {
        final var period = this.period;
        final var dates = this.dates;
        final var directionType = this.directionType;
        return "JalneVelFilterParam(period=" + period + ", dates=" + dates + ", directionType=" + directionType + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.period, flags);
        out.writeParcelable(this.dates, flags);
        // The direction is stored by its constant name and restored with valueOf, so renaming a
        // Direction constant stops parcels written under the old name from being read.
        out.writeString(this.directionType.name());
    }

    public static final class Creator implements Parcelable.Creator<JalneVelFilterParam> {
        @Override
        @NonNull
        public final JalneVelFilterParam createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: preset, range, direction name; this class's
            // loader resolves the two nested parcelables.
            return new JalneVelFilterParam(
                    (DatePreset) parcel.readParcelable(JalneVelFilterParam.class.getClassLoader()),
                    (DateRange) parcel.readParcelable(JalneVelFilterParam.class.getClassLoader()),
                    Direction.valueOf(parcel.readString())
            );
        }

        @NonNull
        public final JalneVelFilterParam[] newArray(int size) {
            return new JalneVelFilterParam[size];
        }
    }
}
