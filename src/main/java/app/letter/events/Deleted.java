/*
 * A LetterAction that carries only the letter id and its list position through a Parcel. When
 * LettersPresenter.handleAction receives one for a loaded letter, it removes that letter's row.
 */
package app.letter.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.letters.model.LetterAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The letter was deleted.
 */
public final class Deleted extends LetterAction {
    public static final Parcelable.Creator<Deleted> CREATOR = new Parcelable.Creator<Deleted>() {
        @Override
        public Deleted createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the order writeToParcel writes them: the id string, then the
            // position int. Changing one order without the other would mix up the fields.
            return new Deleted(parcel.readString(), parcel.readInt());
        }

        @Override
        public Deleted[] newArray(int size) {
            return new Deleted[size];
        }
    };

    public Deleted(String letterId, int position) {
        super(letterId, position);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getLetterId());
        out.writeInt(getPosition());
    }
}
