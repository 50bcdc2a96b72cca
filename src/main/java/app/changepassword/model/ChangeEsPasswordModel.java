/*
 * Immutable, parcelable value carrying the key id plus the old and new password for a
 * change-password request. Each field is checked for null when it is built. Equality, hashing and
 * toString cover all three fields. The mask-taking constructor and copy$default follow Kotlin's
 * default-argument encoding. The nested creator rebuilds an instance by reading the three strings
 * in the same order writeToParcel wrote them.
 */
package app.changepassword.model;

import app.util.StringExtKt;

import android.os.Parcel;
import android.os.Parcelable;

import common.result.ParcelableStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

public final class ChangeEsPasswordModel extends ParcelableStatus {
    private final String keyId;
    private final String newPassword;
    private final String oldPassword;

    /**
     * Android finds this creator by the CREATOR name when unparceling.
     */
    public static final Parcelable.Creator<ChangeEsPasswordModel> CREATOR = new ChangeEsPasswordModelCreator();

    public ChangeEsPasswordModel(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.keyId = keyId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    /**
     * Mask bit 2 replaces oldPassword and bit 4 replaces newPassword with a default built from
     * StringCompanionObject.INSTANCE. keyId is always taken as given.
     */
    public ChangeEsPasswordModel(String keyId, String oldPassword, String newPassword, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 6 replaces both passwords with the default and keeps keyId. A mask of
        // 0 passes all three values through unchanged.
        this(keyId, (mask & 2) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : oldPassword, (mask & 4) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : newPassword);
    }

    /**
     * Here a set bit means "keep this object's value". Example: mask 3 keeps keyId and oldPassword
     * and uses the given newPassword. obj is not read.
     */
    public static ChangeEsPasswordModel copy$default(ChangeEsPasswordModel changeEsPasswordModel, String keyId, String oldPassword, String newPassword, int mask, Object obj) {
        if ((mask & 1) != 0) {
            keyId = changeEsPasswordModel.keyId;
        }
        if ((mask & 2) != 0) {
            oldPassword = changeEsPasswordModel.oldPassword;
        }
        if ((mask & 4) != 0) {
            newPassword = changeEsPasswordModel.newPassword;
        }
        return changeEsPasswordModel.copy(keyId, oldPassword, newPassword);
    }

    /**
     * Returns a new instance; the current one is never changed. Null arguments throw before
     * construction.
     */
    public final ChangeEsPasswordModel copy(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        return new ChangeEsPasswordModel(keyId, oldPassword, newPassword);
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
        if (!(other instanceof ChangeEsPasswordModel)) {
            return false;
        }
        ChangeEsPasswordModel changeEsPasswordModel = (ChangeEsPasswordModel) other;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!Intrinsics.areEqual(this.keyId, changeEsPasswordModel.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldPassword, changeEsPasswordModel.oldPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, changeEsPasswordModel.newPassword)) {
            return false;
        }
        return true;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combining hash, left to wrap on int overflow. Example with hashes 1, 2
        // and 3: (1*31+2)*31+3 = 1026.
        return (((this.keyId.hashCode() * 31) + this.oldPassword.hashCode()) * 31) + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeEsPasswordModel(keyId=" + this.keyId + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in createFromParcel, or the fields would
        // be swapped when read back.
        out.writeString(this.keyId);
        out.writeString(this.oldPassword);
        out.writeString(this.newPassword);
    }

    public static final class ChangeEsPasswordModelCreator implements Parcelable.Creator<ChangeEsPasswordModel> {
        @Override
        public final ChangeEsPasswordModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null, and a null here fails the constructor's non-null checks
            // with an exception.
            return new ChangeEsPasswordModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ChangeEsPasswordModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new ChangeEsPasswordModel[size];
        }
    }
}
