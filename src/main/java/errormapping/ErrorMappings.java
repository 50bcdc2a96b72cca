package errormapping;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failure (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class ErrorMappings {
    public static final ErrorMappings INSTANCE = new ErrorMappings();

    private ErrorMappings() {
    }

    public final AppException map(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
