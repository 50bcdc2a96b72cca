/*
 * Carries three required strings to the PIN setup screen as a Parcelable. writeToParcel writes
 * them in a fixed order, and Creator reads them back in that same order into the constructor,
 * whose null checks also validate what was read. equals and hashCode cover all three values.
 */
package pinset;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the PIN setup screen needs after the device is bound: the user's login and the device's
 * internal id and password, which the new PIN protects.
 */
public final class PinSetScreenParam implements Parcelable {
    public static final Parcelable.Creator<PinSetScreenParam> CREATOR = new Creator();
    private final String username;
    private final String internalId;
    private final String password;

    /**
     * All three must be non-null; hashCode relies on this and hashes them without guards.
     */
    public PinSetScreenParam(String username, String internalId, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.internalId = internalId;
        this.password = password;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinSetScreenParam)) {
            return false;
        }
        PinSetScreenParam param = (PinSetScreenParam) other;
        return Intrinsics.areEqual(this.username, param.username) && Intrinsics.areEqual(this.internalId, param.internalId)
                && Intrinsics.areEqual(this.password, param.password);
    }

    @Override
    public int hashCode() {
        // The usual fold by 31 in the order username, internalId, password, matching the fields
        // equals compares.
        return (((this.username.hashCode() * 31) + this.internalId.hashCode()) * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        // the password stays out of logs
        return "PinSetScreenParam(username=" + this.username + ", internalId=" + this.internalId + ")";
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the parcel format: createFromParcel reads by position, so swapping
        // two writes would swap the values on the reading side with no error.
        out.writeString(this.username);
        out.writeString(this.internalId);
        out.writeString(this.password);
    }

    public static final class Creator implements Parcelable.Creator<PinSetScreenParam> {
        @Override
        public PinSetScreenParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads match the write order; a
            // null string from the parcel fails the constructor's checks.
            return new PinSetScreenParam(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PinSetScreenParam[] newArray(int size) {
            return new PinSetScreenParam[size];
        }
    }
}
