/*
 * Holds one non-null event category and carries it through an Android Parcel as the enum
 * constant's name. writeToParcel writes that name as a single string and CREATOR reads one string
 * back with valueOf, so the write and read sides must stay in step. Equality and hash follow the
 * category alone.
 */
package app.documents;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.EventCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * The event category filter of a product's events feed: the chosen category.
 */
public final class EventCategoryFilter implements Parcelable {
    public static final Parcelable.Creator<EventCategoryFilter> CREATOR = new Parcelable.Creator<EventCategoryFilter>() {
        @Override
        public EventCategoryFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws when the string names no constant or is null, so the parcel must come
            // from writeToParcel with the same EventCategory constants.
            return new EventCategoryFilter(EventCategory.valueOf(parcel.readString()));
        }

        @Override
        public EventCategoryFilter[] newArray(int size) {
            return new EventCategoryFilter[size];
        }
    };

    private final EventCategory category;

    public EventCategoryFilter(EventCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.category.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventCategoryFilter)) {
            return false;
        }
        // Enum constants are singletons, so comparing identity is comparing values.
        return this.category == ((EventCategoryFilter) other).category;
    }

    @Override
    public int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public String toString() {
        return "EventCategoryFilter(category=" + this.category + ")";
    }
}
