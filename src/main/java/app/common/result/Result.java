package app.common.result;

import kotlin.jvm.internal.Intrinsics;

import result.Failure;
import result.Success;

/**
 * A lookup outcome (see result.Result); Success and Failure are its two cases.
 */
public abstract class Result<T> extends app.common.Result<T> {

    protected Result() {
    }

    /**
     * A Success with the value, or a Failure without message when there is none.
     */
    public static final <T> Result<T> ofNullable(T value) {
        return value != null ? new Success<>(value) : new Failure<>("", null);
    }

    public static final <T> Result<T> error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new Failure<>(message, null);
    }
}
