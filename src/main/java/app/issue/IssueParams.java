/*
 * Carries the key id and employee id that select a signature key, as a Parcelable so it can travel
 * between Android components.
 */
package app.issue;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which electronic signature key to show: the key and the employee it was issued to.
 */
public final class IssueParams implements Parcelable {
    public static final Parcelable.Creator<IssueParams> CREATOR = new Parcelable.Creator<IssueParams>() {
        @Override
        public IssueParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the string and then the long, in the same order writeToParcel writes them;
            // changing one side without the other mixes up the fields.
            return new IssueParams(parcel.readString(), parcel.readLong());
        }

        @Override
        public IssueParams[] newArray(int size) {
            return new IssueParams[size];
        }
    };

    private final String keyId;
    private final long employeeId;

    public IssueParams(String keyId, long employeeId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        this.keyId = keyId;
        this.employeeId = employeeId;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final long getEmployeeId() {
        return this.employeeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.keyId);
        out.writeLong(this.employeeId);
    }
}
