/*
 * Abstract Parcelable base whose only public constructor takes a DefaultConstructorMarker
 * argument, which it never reads.
 */
package app.model;

import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SealedParcelable implements Parcelable {
    public SealedParcelable(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SealedParcelable() {
    }
}
