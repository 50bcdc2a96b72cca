/*
 * Enumerates four kinds of key request and makes them Parcelable, so that a value can travel in an
 * Intent or a Bundle. A value is written as nothing but its constant name. getEntries returns a
 * cached list of all constants in declaration order.
 */
package app.esign.key;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum KeyRequestType implements Parcelable {
    OWNER_NEW_KEY,
    EMPLOYEES_ACCESS,
    EMPLOYEE_NEW_KEY,
    EMPLOYEE_ES_ACTIVATION;

    private static final EnumEntries<KeyRequestType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Creator<KeyRequestType> CREATOR = new KeyRequestTypeCreator();

    public static final class KeyRequestTypeCreator implements Creator<KeyRequestType> {
        @Override
        public final KeyRequestType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name that writeToParcel wrote. Reading needs a constant with exactly that
            // name, because valueOf throws on an unknown one.
            return KeyRequestType.valueOf(parcel.readString());
        }

        @Override
        public final KeyRequestType[] newArray(int size) {
            return new KeyRequestType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static EnumEntries<KeyRequestType> getEntries() {
        return ENTRIES;
    }
}
