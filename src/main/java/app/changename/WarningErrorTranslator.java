/*
 * Converts a failure with ErrorConverter and keeps the original throwable when the converter
 * returns null; submitWithWarnings applies it, and its error handler then looks for a
 * WarningCodeException.
 */
package app.changename;

import app.errors.AppException;

import app.converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WarningErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final WarningErrorTranslator INSTANCE = new WarningErrorTranslator();

    WarningErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        AppException map = ErrorConverter.INSTANCE.convert(th);
        // A null conversion passes the original failure through.
        return map != null ? map : th;
    }
}
