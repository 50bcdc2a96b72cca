/*
 * Immutable wrapper around one long value that can be sent through an Android Parcel as a single
 * long and rebuilt by NumericIdCreator.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NumericId extends ParcelableModel {

    public static final Parcelable.Creator<NumericId> CREATOR =
            new NumericIdCreator();

    private final long value;

    /**
     * Any long is accepted, including zero and negative values.
     */
    public NumericId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The value is the only data in the parcel, so the creator reads exactly one long.
        out.writeLong(this.value);
    }

    public static final class NumericIdCreator implements Parcelable.Creator<NumericId> {

        @Override
        public final NumericId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the long written by writeToParcel; the parcel position must be at this
            // object's data.
            return new NumericId(parcel.readLong());
        }

        @Override
        public final NumericId[] newArray(int size) {
            return new NumericId[size];
        }

    }

}
