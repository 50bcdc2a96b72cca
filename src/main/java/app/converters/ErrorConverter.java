package app.converters;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns any failure into the app's AppException, the way errormapping.ErrorMapper does; kept under
 * this name for the mappers that sit in classes named ErrorMapper themselves.
 */
public final class ErrorConverter {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    private ErrorConverter() {
    }

    public final AppException convert(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return ErrorMapper.INSTANCE.toAppException(error);
    }
}
