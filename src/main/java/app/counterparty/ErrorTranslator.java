/*
 * Lets the presenter hand ErrorMapper's AppException to its error handler in place of the raw
 * throwable, falling back to the original when the mapper returns null.
 */
package app.counterparty;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    /**
     * Shared stateless instance, passed to mapErrors.
     */
    public static final ErrorTranslator instance = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException != null ? appException : it;
    }

}
