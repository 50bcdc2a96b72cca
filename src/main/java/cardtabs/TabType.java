package cardtabs;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;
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

    /**
     * The tab's title: active cards or closed cards.
     */
    public final int getTitleRes() {
        return this == ACTIVE ? ResourceIds.corporate_cards_tab_active : ResourceIds.corporate_cards_tab_closed;
    }

    /**
     * The title with the number of cards the tab holds, e.g. "Active (3)". getString resolves the
     * title resource.
     */
    public final String getTitleWithCount(int count, Function1<? super Integer, String> getString) {
        Intrinsics.checkNotNullParameter(getString, "getString");
        return getString.invoke(Integer.valueOf(getTitleRes())) + " (" + count + ")";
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
}
