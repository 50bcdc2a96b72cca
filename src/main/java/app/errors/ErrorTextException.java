/*
 * Checked exception that keeps its text in its own field rather than as the message, so getMessage
 * stays null; getErrorText and getText return the same text.
 */
package app.errors;

import androidx.annotation.NonNull;

public final class ErrorTextException extends Exception {

    @NonNull
    private final String errorText;

    public ErrorTextException(@NonNull String errorText) {
        super();
        this.errorText = errorText;
    }

    @NonNull
    public final String getErrorText() {
        return this.errorText;
    }


    @NonNull
    public final String getText() {
        return this.errorText;
    }
}
