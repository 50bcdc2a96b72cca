package app.letters.model;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What was done to a letter on its screen, handed back to the letter list (which updates the row at
 * position): it was deleted, starred or unstarred, or its read state was toggled.
 */
public abstract class LetterAction implements Parcelable {
    private final String letterId;
    private final int position;

    protected LetterAction(String letterId, int position) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        this.letterId = letterId;
        this.position = position;
    }

    public final String getLetterId() {
        return this.letterId;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
