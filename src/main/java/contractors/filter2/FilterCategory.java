/*
 * Enumerates the contractor filter categories and makes them Parcelable. Each constant is written
 * as its name() string and rebuilt with valueOf in CategoryCreator, so the two sides must stay in
 * sync.
 */
package contractors.filter2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public enum FilterCategory implements Parcelable {
    ALL, FAVORITE, LIQUIDATION, WARNING;

    private static final EnumEntries<FilterCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<FilterCategory> CREATOR;

    FilterCategory() {	}

    public static EnumEntries<FilterCategory> getEntries() {
        return $ENTRIES;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class CategoryCreator implements Parcelable.Creator<FilterCategory> {

        public final FilterCategory createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that is not a current constant
            // name. Renaming a constant therefore breaks reading any parcel that holds the old
            // name.
            return FilterCategory.valueOf(parcel.readString());
        }

        public final FilterCategory[] newArray(int i10) {
            return new FilterCategory[i10];
        }
    }

    static {
        CREATOR = new CategoryCreator();
    }

}
