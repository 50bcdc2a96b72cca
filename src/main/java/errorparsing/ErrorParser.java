package errorparsing;

import errormapping.ErrorMapper;

import errors.ApiError;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server's error (code and message) carried by a failure, or null when it carries none.
 */
public final class ErrorParser {
    public static final ErrorParser INSTANCE = new ErrorParser();

    private ErrorParser() {
    }

    public final ApiError parse(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.getApiError(throwable);
    }
}
