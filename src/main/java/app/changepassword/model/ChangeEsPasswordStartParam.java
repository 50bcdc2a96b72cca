/*
 * Parcelable error-state value that carries the key id together with the error message shown when
 * the password change starts. The message is passed up to ErrorState and is also kept in its own
 * field, which getErrorMessage returns. Equality, hashing and toString use both fields. The
 * creator reads back keyId then errorMessage, in the order they were written.
 */
package app.changepassword.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.result.ErrorState;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEsPasswordStartParam extends ErrorState {
    private final String errorMessage;
    private final String keyId;

    public static final Parcelable.Creator<ChangeEsPasswordStartParam> CREATOR = new ChangeEsPasswordStartParamCreator();

    public ChangeEsPasswordStartParam(String keyId, String errorMessage) {
        // super runs before the null checks below, so ErrorState receives errorMessage before it
        // is checked.
        super(errorMessage);
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.keyId = keyId;
        this.errorMessage = errorMessage;
    }

    @Override // common.result.ErrorState
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeEsPasswordStartParam)) {
            return false;
        }
        ChangeEsPasswordStartParam changeEsPasswordStartParam = (ChangeEsPasswordStartParam) other;
        // keyId is compared first, then errorMessage. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.keyId, changeEsPasswordStartParam.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, changeEsPasswordStartParam.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: hashes 5 and 7 give 5*31+7 = 162.
        return (this.keyId.hashCode() * 31) + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEsPasswordStartParam(keyId=" + this.keyId + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // keyId is written first and errorMessage second. createFromParcel depends on this order.
        out.writeString(this.keyId);
        out.writeString(this.errorMessage);
    }

    public static final class ChangeEsPasswordStartParamCreator implements Parcelable.Creator<ChangeEsPasswordStartParam> {
        @Override
        public final ChangeEsPasswordStartParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's non-null check.
            return new ChangeEsPasswordStartParam(parcel.readString(), parcel.readString());
        }

        @Override
        public final ChangeEsPasswordStartParam[] newArray(int size) {
            return new ChangeEsPasswordStartParam[size];
        }
    }
}
