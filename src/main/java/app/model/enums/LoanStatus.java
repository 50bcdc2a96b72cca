/*
 * Credit statuses are written to parcels as the constant's name only, and the creator rebuilds
 * them by that name, so each status crosses screens as a single string.
 */
package app.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Status of a credit. It travels between screens in intents, so it is Parcelable, written by name.
 */
public enum LoanStatus implements Parcelable {
    ACTIVE,
    OVERDUE,
    CLOSED;

    /**
     * Android looks up this static field to rebuild a status from a parcel.
     */
    public static final Parcelable.Creator<LoanStatus> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<LoanStatus> {
        @Override
        public final LoanStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws for a string that names no constant, so this must read back exactly
            // the name writeToParcel wrote.
            return LoanStatus.valueOf(parcel.readString());
        }

        @Override
        public final LoanStatus[] newArray(int size) {
            return new LoanStatus[size];
        }
    }
}
