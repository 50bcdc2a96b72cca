package app.util;

import app.errors.ErrorInfo;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the server's error (code and message) in a failure.
 */
public final class ErrorCodes {
    public static final ErrorCodes INSTANCE = new ErrorCodes();

    private ErrorCodes() {
    }

    /**
     * Null when the failure carries no server error.
     */
    public final ErrorInfo find(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.map(throwable);
    }
}
