/*
 * Holds the category and limited flag of a contractor's event filter as an immutable Parcelable
 * value. writeToParcel writes the category's enum name and then the flag as an int, and Creator
 * reads them back in that same order, so the two must change together. equals and hashCode compare
 * both fields, and copy and copy$default build new instances instead of changing one.
 */
package eventsfilter;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.EventCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The event category filter of a contractor's events: the chosen category, and whether the
 * filter is limited (then the draft, news and document categories are not offered).
 */
public final class ContractorEventsFilterParam implements Parcelable {
    public static final Parcelable.Creator<ContractorEventsFilterParam> CREATOR = new Creator();

    private final EventCategory category;
    private final boolean isLimited;

    public ContractorEventsFilterParam(EventCategory category, boolean isLimited) {
        // A null category throws here, so getCategory, writeToParcel and hashCode can use it
        // without a check.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.isLimited = isLimited;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final boolean isLimited() {
        return this.isLimited;
    }

    public final ContractorEventsFilterParam copy(EventCategory category, boolean isLimited) {
        return new ContractorEventsFilterParam(category, isLimited);
    }

    /**
     * Each set bit (1 category, 2 isLimited) keeps the current value.
     */
    public static ContractorEventsFilterParam copy$default(ContractorEventsFilterParam filter, EventCategory category, boolean isLimited, int mask, Object marker) {
        if ((mask & 1) != 0) {
            category = filter.category;
        }
        if ((mask & 2) != 0) {
            isLimited = filter.isLimited;
        }
        // For example, mask 1 with isLimited true gives the filter's own category with true, and
        // mask 3 gives an equal copy of the filter.
        return filter.copy(category, isLimited);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name is stored rather than the ordinal; createFromParcel's valueOf throws
        // IllegalArgumentException for a name that is no constant of EventCategory.
        out.writeString(this.category.name());
        out.writeInt(this.isLimited ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorEventsFilterParam)) {
            return false;
        }
        ContractorEventsFilterParam that = (ContractorEventsFilterParam) other;
        return this.category == that.category && this.isLimited == that.isLimited;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a category hash h with isLimited true gives h * 31 + 1, and
        // with false gives h * 31.
        return (this.category.hashCode() * 31) + (this.isLimited ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ContractorEventsFilterParam(category=" + this.category + ", isLimited=" + this.isLimited + ")";
    }

    public static final class Creator implements Parcelable.Creator<ContractorEventsFilterParam> {
        @Override
        public final ContractorEventsFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the string is read before the int, in the
            // order writeToParcel wrote them.
            return new ContractorEventsFilterParam(EventCategory.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public final ContractorEventsFilterParam[] newArray(int size) {
            return new ContractorEventsFilterParam[size];
        }
    }
}
