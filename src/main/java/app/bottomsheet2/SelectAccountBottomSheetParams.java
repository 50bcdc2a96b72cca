/*
 * A Parcelable argument for the account sheet that carries one
 * AccountListProvider.AccountSelection. newInstance stores it in the fragment arguments and
 * injectComponent reads it back. Writing and reading go through writeParcelable and readParcelable
 * with this class's loader, so the selection must itself be Parcelable and loadable from there.
 * Equality and hash depend only on the selection.
 */
package app.bottomsheet2;

import android.os.Parcel;
import android.os.Parcelable;

import app.accounts.investment.AccountListProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountBottomSheetParams implements Parcelable {

    /**
     * Android looks up this CREATOR field by name when it restores the arguments bundle.
     */
    public static final Parcelable.Creator<SelectAccountBottomSheetParams> CREATOR = new ParamsCreator();
    private final AccountListProvider.AccountSelection accountsPreparerType;

    public SelectAccountBottomSheetParams(AccountListProvider.AccountSelection accountsPreparerType) {
        // A null selection is rejected here, which lets hashCode call it without a check.
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        this.accountsPreparerType = accountsPreparerType;
    }

    public final AccountListProvider.AccountSelection getAccountsPreparerType() {
        return this.accountsPreparerType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectAccountBottomSheetParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountsPreparerType, ((SelectAccountBottomSheetParams) other).accountsPreparerType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.accountsPreparerType.hashCode();
    }

    @Override
    public String toString() {
        return "SelectItemBottomSheetDialogParam(accountsPreparerType=" + this.accountsPreparerType + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.accountsPreparerType, flags);
    }

    public static final class ParamsCreator implements Parcelable.Creator<SelectAccountBottomSheetParams> {
        @Override
        public final SelectAccountBottomSheetParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single value that writeToParcel wrote. A null read fails the constructor's
            // null check.
            return new SelectAccountBottomSheetParams((AccountListProvider.AccountSelection) parcel.readParcelable(SelectAccountBottomSheetParams.class.getClassLoader()));
        }

        @Override
        public final SelectAccountBottomSheetParams[] newArray(int size) {
            return new SelectAccountBottomSheetParams[size];
        }
    }
}
