/*
 * A stateless SelectionArgs that can be passed through a Parcel: writeToParcel writes one int, and
 * ParcelCreator.createFromParcel reads that int back and returns a fresh instance.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

public final class MarkerParcelable implements SelectionArgs {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MarkerParcelable> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    // Carries no state; only a placeholder value is written
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator<MarkerParcelable> {
        @Override
        public final MarkerParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read so the parcel position matches what writeToParcel wrote; its value
            // is ignored.
            parcel.readInt();
            return new MarkerParcelable();
        }

        @Override
        public final MarkerParcelable[] newArray(int i) {
            return new MarkerParcelable[i];
        }
    }
}
