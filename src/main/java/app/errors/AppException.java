/*
 * Base for unchecked application errors that can turn themselves into user-facing text through a
 * Context. Subclasses implement describe, and toMessage simply delegates to it.
 */
package app.errors;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AppException extends RuntimeException {

    /**
     * The private constructor makes NULL_CAUSE the only ConstructorToken instance.
     */
    public static final ConstructorToken NULL_CAUSE = new ConstructorToken();

    protected AppException(@NonNull String detailMessage) {
        super(detailMessage);
    }

    protected AppException(@NonNull String detailMessage, @NonNull Throwable cause) {
        super(detailMessage, cause);
    }

    @NonNull
    public abstract String describe(@NonNull Context context);

    public static final class ConstructorToken {
        private ConstructorToken() {
        }
    }

    /**
     * The text to show for the error (see describe).
     */
    @NonNull
    public final String toMessage(@NonNull Context context) {
        return describe(context);
    }

}
