package app.errors.mapping;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppException for a failure (see ErrorMapper), or null when the failure is not one the app explains.
 */
public final class ExceptionTranslator {
    public static final ExceptionTranslator INSTANCE = new ExceptionTranslator();

    private ExceptionTranslator() {
    }

    public final AppException translate(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return ErrorMapper.INSTANCE.toAppException(throwable);
    }
}
