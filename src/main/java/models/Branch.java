/*
 * Immutable branch model holding a branch id and an account number, neither of which may be null.
 * It can be passed through an Android Parcel: writeToParcel writes the two strings, and
 * BranchCreator reads them back in the same order. Both sides must change together.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Филиал.
 */
public final class Branch extends ParcelableModel {

    /**
     * Android finds this static field by name to rebuild Branch instances from a parcel.
     */
    public static final Parcelable.Creator<Branch> CREATOR = new BranchCreator();

    /**
     * Идентификатор филиала.
     */
    private final String branchId;

    /**
     * Возвращает номер счета.
     */
    private final String accountNumber;

    /**
     * Создает филиал.
     */
    public Branch(String branchId, String accountNumber) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getBranchId() {
        return branchId;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.branchId);
        out.writeString(this.accountNumber);
    }

    public static final class BranchCreator implements Parcelable.Creator<Branch> {

        @Override
        public final Branch createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads branchId and then accountNumber, matching the write order; a null string is
            // rejected by the constructor's checks.
            return new Branch(parcel.readString(), parcel.readString());
        }

        @Override
        public final Branch[] newArray(int size) {
            return new Branch[size];
        }

    }

}
