/*
 * A Parcelable enum of three transaction filters. Each constant is written to a Parcel by its name
 * and read back with valueOf through CREATOR.
 */
package transactiontype;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum TransactionType implements Parcelable {
    ALL,
    INCOME,
    EXPENSE;

    /**
     * Built once from values(); getEntries returns this same entries list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Creator<TransactionType> CREATOR = new TransactionTypeCreator();

    public static EnumEntries<TransactionType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the constant's name; for example, INCOME writes the string "INCOME".
        // Renaming a constant stops parcels written under the old name from being read.
        out.writeString(this.name());
    }

    public static final class TransactionTypeCreator implements Creator<TransactionType> {
        @Override
        public final TransactionType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // when readString returns null.
            return TransactionType.valueOf(parcel.readString());
        }

        @Override
        public final TransactionType[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // expects.
            return new TransactionType[size];
        }
    }
}
