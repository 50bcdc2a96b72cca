package result;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lookup that failed: the message to show and the error behind it, if any.
 */
public final class Failure<T> extends app.common.result.Result<T> {
    private final String message;
    private final Throwable throwable;

    public Failure(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.throwable = throwable;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}
