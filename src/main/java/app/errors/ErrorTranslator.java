package app.errors;

import errormapping.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps a failure for the AppException the app shows for it; one it cannot explain is returned as
 * it is.
 */
public final class ErrorTranslator {
    public static final ErrorTranslator instance = new ErrorTranslator();

    private ErrorTranslator() {
    }

    public final Throwable translate(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AppException appException = ErrorMapper.INSTANCE.toAppException(throwable);
        return appException != null ? appException : throwable;
    }
}
