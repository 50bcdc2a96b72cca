package cardtabs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tabs of the corporate card list: active cards and closed cards. Tabs are stored by ordinal, so
 * the order is the tabs' order.
 */
public enum TabType implements Parcelable {
    ACTIVE,
    CLOSED;

    public static final Parcelable.Creator<TabType> CREATOR = new Parcelable.Creator<TabType>() {
        @Override
        public TabType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return TabType.valueOf(parcel.readString());
        }

        @Override
        public TabType[] newArray(int size) {
            return new TabType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
