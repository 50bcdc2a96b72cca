/*
 * Parcelable value pair of two nullable dates. The extra getters and componentN all return the
 * same two fields. Copy helpers build a new range instead of changing this one. Equality and hash
 * treat null ends as values.
 */
package dates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A period from start to end, both days included; either end may be open (null). The ends are also
 * read as from/to and startDate/endDate.
 */
public final class DateRange implements Parcelable {
    public static final Parcelable.Creator<DateRange> CREATOR = new Creator();
    private final Date start;
    private final Date end;

    public DateRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Default-argument constructor: bit 1 of mask makes start null, bit 2 makes end null, so mask
     * 3 gives DateRange(null, null).
     */
    public /* synthetic */ DateRange(Date start, Date end, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : end);
    }

    public final Date getStart() {
        return this.start;
    }

    public final Date getEnd() {
        return this.end;
    }

    /**
     * From here to getDateTo, each getter only aliases start or end.
     */
    public final Date getFrom() {
        return this.start;
    }

    public final Date getTo() {
        return this.end;
    }

    public final Date getStartDate() {
        return this.start;
    }

    public final Date getEndDate() {
        return this.end;
    }

    public final Date getDateFrom() {
        return this.start;
    }

    public final Date getDateTo() {
        return this.end;
    }

    /**
     * componentN give positional access, start first.
     */
    public final Date component1() {
        return this.start;
    }

    public final Date component2() {
        return this.end;
    }

    /**
     * A range with the given bounds in place of this one's; the same as copy(start, end).
     */
    public final DateRange withBounds(Date start, Date end) {
        return copy(start, end);
    }

    public final DateRange copy(Date start, Date end) {
        return new DateRange(start, end);
    }

    /**
     * Bit 1 of mask keeps the start, bit 2 keeps the end.
     */
    public static /* synthetic */ DateRange copy(DateRange dateRange, Date start, Date end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = dateRange.start;
        }
        if ((mask & 2) != 0) {
            end = dateRange.end;
        }
        return dateRange.copy(start, end);
    }

    /**
     * Forwards to copy with the same mask.
     */
    public static /* synthetic */ DateRange copy$default(DateRange dateRange, Date start, Date end, int mask, Object marker) {
        return copy(dateRange, start, end, mask, marker);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) other;
        // areEqual tolerates nulls, so two ranges with both ends null are equal.
        return Intrinsics.areEqual(this.start, dateRange.start) && Intrinsics.areEqual(this.end, dateRange.end);
    }

    @Override
    public int hashCode() {
        // A null end counts as 0, so a range with a null start and an end of hash h hashes to h,
        // and one with both ends null hashes to 0.
        return (this.start == null ? 0 : this.start.hashCode()) * 31 + (this.end == null ? 0 : this.end.hashCode());
    }

    @Override
    public String toString() {
        return "DateRange(start=" + this.start + ", end=" + this.end + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Start is written before end; createFromParcel reads them in that same order, and
        // writeSerializable carries nulls.
        out.writeSerializable(this.start);
        out.writeSerializable(this.end);
    }

    public static final class Creator implements Parcelable.Creator<DateRange> {
        @Override
        public final DateRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads start then end, mirroring writeToParcel.
            return new DateRange((Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public final DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    }
}
