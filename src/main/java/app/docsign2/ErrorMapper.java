/*
 * Supplies one shared, stateless INSTANCE that is passed as a Function1 to error mapping on a
 * Single; invoke asks ErrorDescriber for a conversion and returns the input unchanged when that
 * gives null.
 */
package app.docsign2;

import app.errors.AppException;

import errorhandling.ErrorDescriber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Replaces a throwable with its AppException form when one is known.
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorDescriber.INSTANCE.toAppException(it);
        return appException == null ? it : appException;
    }
}
