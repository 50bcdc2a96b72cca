/*
 * A Parcelable selection argument with no fields, which round-trips through a parcel as one
 * placeholder int.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

public final class ParcelableFlag implements SelectionArgs {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Reads and writes must stay paired: the creator consumes exactly one int, so writing none
        // or more would shift every value read after this object from the same parcel.
        out.writeInt(1);
    }

    public final static class ParcelCreator implements Parcelable.Creator<ParcelableFlag> {
        public final ParcelableFlag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new ParcelableFlag();
        }

        public final ParcelableFlag[] newArray(int size) {
            return new ParcelableFlag[size];
        }
    }
}
