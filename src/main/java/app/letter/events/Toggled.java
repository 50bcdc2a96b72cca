/*
 * A LetterAction that carries a letter's read state under the name isStarred, parcelled as id,
 * position and that flag. LettersPresenter.handleAction passes isStarred to the row as its read
 * value and keeps the row's favorite state.
 */
package app.letter.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.letters.model.LetterAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The letter's read mark was set; isStarred is the requested state.
 */
public final class Toggled extends LetterAction {
    public static final Parcelable.Creator<Toggled> CREATOR = new Parcelable.Creator<Toggled>() {
        @Override
        public Toggled createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors the order in writeToParcel: string, int, then the flag as an int, where
            // non-zero means true.
            return new Toggled(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public Toggled[] newArray(int size) {
            return new Toggled[size];
        }
    };

    private final boolean isStarred;

    public Toggled(String letterId, int position, boolean isStarred) {
        super(letterId, position);
        this.isStarred = isStarred;
    }

    public final boolean isStarred() {
        return this.isStarred;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getLetterId());
        out.writeInt(getPosition());
        // Written last, as 1 or 0, so that the third readInt in createFromParcel picks it up.
        out.writeInt(this.isStarred ? 1 : 0);
    }
}
