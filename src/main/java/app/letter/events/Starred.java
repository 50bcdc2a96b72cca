/*
 * A LetterAction that carries a letter's new star state, parcelled as id, position and the flag.
 * LettersPresenter.handleAction copies isFavorite into the matching row and keeps the row's read
 * state.
 */
package app.letter.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.letters.model.LetterAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The letter's star was flipped; isFavorite is its new state.
 */
public final class Starred extends LetterAction {
    public static final Parcelable.Creator<Starred> CREATOR = new Parcelable.Creator<Starred>() {
        @Override
        public Starred createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses the same field order as writeToParcel. Any non-zero int reads as true, matching
            // the 1 or 0 written there.
            return new Starred(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public Starred[] newArray(int size) {
            return new Starred[size];
        }
    };

    private final boolean isFavorite;

    public Starred(String letterId, int position, boolean isFavorite) {
        super(letterId, position);
        this.isFavorite = isFavorite;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getLetterId());
        out.writeInt(getPosition());
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel turns it
        // back into a boolean with != 0.
        out.writeInt(this.isFavorite ? 1 : 0);
    }
}
