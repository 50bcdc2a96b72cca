/*
 * Wraps one EventCategory so it can travel in a Bundle. It is written to a Parcel as the enum
 * constant's name and read back with valueOf, and two items are equal when they hold the same
 * constant.
 */
package app.categories;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.EventCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * The event category picked in the operations feed's category filter.
 */
public final class CategoryItem implements Parcelable {
    public static final Parcelable.Creator<CategoryItem> CREATOR = new Parcelable.Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // NullPointerException when readString returns null.
            return new CategoryItem(EventCategory.valueOf(parcel.readString()));
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };

    private final EventCategory category;

    public CategoryItem(EventCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the name is written; createFromParcel reads this one string back.
        out.writeString(this.category.name());
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CategoryItem && this.category == ((CategoryItem) other).category);
    }

    @Override
    public int hashCode() {
        // Uses the same constant that equals compares, so equal items always have equal hashes.
        return this.category.hashCode();
    }
}
