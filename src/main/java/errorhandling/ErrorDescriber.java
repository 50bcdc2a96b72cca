package errorhandling;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failure (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class ErrorDescriber {
    public static final ErrorDescriber INSTANCE = new ErrorDescriber();

    private ErrorDescriber() {
    }

    public final AppException toAppException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
