/*
 * Carries the letter ids of a deep link between components as a Parcelable. It writes the id list
 * as a string list, and CREATOR reads it back in the same order. Equality, hash and text form all
 * come only from the ids.
 */
package letterslink;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

/**
 * Deep link to the bank's letters: the ids of the letters it points at. The main screen opens the
 * letter itself when there is exactly one, and the letter list otherwise.
 */
public final class DeepLinkLetters implements SelectionArgs {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. The one string list there
     * becomes the ids.
     */
    public static final Parcelable.Creator<DeepLinkLetters> CREATOR = new Parcelable.Creator<DeepLinkLetters>() {
        @Override
        public DeepLinkLetters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null list from the parcel fails the constructor's null check.
            return new DeepLinkLetters(parcel.createStringArrayList());
        }

        @Override
        public DeepLinkLetters[] newArray(int size) {
            return new DeepLinkLetters[size];
        }
    };

    private final List<String> ids;

    public DeepLinkLetters(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The ids are written as one string list, which createFromParcel reads back with
        // createStringArrayList.
        out.writeStringList(new ArrayList<>(this.ids));
    }

    @Override
    public boolean equals(Object other) {
        // Two links are equal when their id lists hold the same strings in the same order.
        return this == other || (other instanceof DeepLinkLetters && Intrinsics.areEqual(this.ids, ((DeepLinkLetters) other).ids));
    }

    @Override
    public int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "DeepLinkLetters(ids=" + this.ids + ')';
    }
}
