/*
 * Passes between screens by name rather than by position. writeToParcel stores name() as a string,
 * and the CREATOR reads it back with valueOf. Changing the order of the constants therefore keeps
 * parcels readable, but a renamed constant does not.
 */
package qrcodes;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The QR code kinds the merchant's QR code list can be filtered by; ALL keeps every kind.
 */
public enum QrCodesFilterType implements Parcelable {
    ALL,
    CONSTANT,
    DISPOSABLE,
    CHANGEABLE;

    /**
     * Holds all four constants in declaration order; getEntries returns this list.
     */
    private static final EnumEntries<QrCodesFilterType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Creator<QrCodesFilterType> CREATOR = new QrCodesFilterTypeCreator();

    public static EnumEntries<QrCodesFilterType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // For example, DISPOSABLE is written as the string "DISPOSABLE".
        out.writeString(name());
    }

    public static final class QrCodesFilterTypeCreator implements Creator<QrCodesFilterType> {
        @Override
        public final QrCodesFilterType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name no constant has, and
            // NullPointerException when the string read is null.
            return QrCodesFilterType.valueOf(parcel.readString());
        }

        @Override
        public final QrCodesFilterType[] newArray(int size) {
            return new QrCodesFilterType[size];
        }
    }
}
