/*
 * Stateless success event for a password change. It has one shared instance, also exposed under a
 * second name. Parceling writes a single placeholder int, and unparceling reads that int and
 * returns the shared instance, so every copy is the same object.
 */
package app.changepassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.result.ParcelableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordSuccess extends ParcelableEvent {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ChangePasswordSuccess instance = new ChangePasswordSuccess();
    /** The same instance under the name the certificate order handler reads. */
    public static final ChangePasswordSuccess INSTANCE = instance;
    public static final Parcelable.Creator<ChangePasswordSuccess> CREATOR = new SuccessCreator();

    private ChangePasswordSuccess() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The value is only a marker. The creator reads it and discards it.
        out.writeInt(1);
    }

    public static final class SuccessCreator implements Parcelable.Creator<ChangePasswordSuccess> {

        @Override
        public final ChangePasswordSuccess createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is consumed so the parcel position moves past this object's data.
            parcel.readInt();
            // Returning the shared instance keeps reference comparisons true after a round trip
            // through a parcel.
            return instance;
        }

        @Override
        public final ChangePasswordSuccess[] newArray(int size) {
            return new ChangePasswordSuccess[size];
        }
    }
}
