/*
 * Parcelling writes each constant's name as one string and reads it back with valueOf, so a parcel
 * decodes only to a constant whose name is unchanged.
 */
package employeecategory;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The employee list categories the filter screen offers. Parcelled by name, so a parcel round trip
 * gives back the same constant.
 */
public enum EmployeeFilterCategory implements Parcelable {
    ALL,
    THERE_SALARY_PROJECT,
    THERE_ACCESS,
    THERE_ES;

    public static final Parcelable.Creator<EmployeeFilterCategory> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Uses the name rather than the ordinal, so reordering the constants does not change what
        // a parcel decodes to.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<EmployeeFilterCategory> {
        @Override
        public final EmployeeFilterCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name matching no constant and
            // NullPointerException when the parcel yields null.
            return EmployeeFilterCategory.valueOf(parcel.readString());
        }

        @Override
        public final EmployeeFilterCategory[] newArray(int size) {
            return new EmployeeFilterCategory[size];
        }
    }
}
