package result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of a lookup that a screen shows either way: a Success with its value or a Failure
 * with the message to show (and the error behind it, if any).
 */
public abstract class Result<T> {
    public static final Companion Companion = new Companion(null);

    protected Result() {
    }

    public static final <T> Result<T> success(T value) {
        return new Success<>(value);
    }

    public static final <T> Result<T> error(String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new Failure<>(message, throwable);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> app.common.result.Result<T> success(T value) {
            return new Success<>(value);
        }

        public final <T> app.common.result.Result<T> failure(String message, Throwable throwable) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new Failure<>(message, throwable);
        }

        /**
         * Bit 2 of mask leaves the throwable out.
         */
        public static /* synthetic */ app.common.result.Result failure$default(Companion companion, String message, Throwable throwable, int mask, Object marker) {
            if ((mask & 2) != 0) {
                throwable = null;
            }
            return companion.failure(message, throwable);
        }

        public final <T> app.common.result.Result<T> error(String message, Throwable throwable) {
            return failure(message, throwable);
        }

        public final <T> app.common.result.Result<T> error(String message) {
            return failure(message, null);
        }
    }
}
