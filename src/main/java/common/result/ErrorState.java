/*
 * Base type for a parcelable error value that carries a message string; a null message is rejected
 * in the constructor.
 */
package common.result;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorState implements Parcelable {
    private final String errorMessage;

    public ErrorState(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
