/*
 * Maps an error from the document load to ErrorConverter's result when it returns one, otherwise
 * to the original Throwable, so a conversion that yields null never replaces the error with null.
 */
package app.document.presenter;

import app.errors.AppException;

import app.converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        AppException converted = ErrorConverter.INSTANCE.convert(error);
        return converted == null ? error : converted;
    }
}
