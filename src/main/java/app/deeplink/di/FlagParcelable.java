/*
 * Parcelable argument object with no fields of its own. Writing puts a single int into the parcel,
 * and reading consumes that int and returns a fresh instance, so every instance round-trips as an
 * equivalent new one.
 */
package app.deeplink.di;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import selection.args.SelectionArgs;

public final class FlagParcelable implements SelectionArgs {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagParcelableCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class FlagParcelableCreator implements Parcelable.Creator<FlagParcelable> {
        public final FlagParcelable createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to keep the parcel position in step with writeToParcel; its
            // value is ignored.
            parcel.readInt();
            return new FlagParcelable();
        }

        @NotNull
        public final FlagParcelable[] newArray(int size) {
            return new FlagParcelable[size];
        }
    }
}
