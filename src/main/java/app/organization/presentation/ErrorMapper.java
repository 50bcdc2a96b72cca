/*
 * Error-mapping function that passes a Throwable to ErrorParser. It returns the parsed
 * AppException when there is one, otherwise the original Throwable unchanged, so an error is never
 * dropped or turned into null.
 */
package app.organization.presentation;

import errorparsing.ErrorParser;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorParser.INSTANCE.parse(it);
        return appException != null ? appException : it;
    }
}
