package app.errors;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error (code and message) carried by a failure, or null when it carries none.
 */
public final class ErrorResolver {
    public static final ErrorResolver INSTANCE = new ErrorResolver();

    private ErrorResolver() {
    }

    public final ErrorInfo resolve(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.map(throwable);
    }
}
