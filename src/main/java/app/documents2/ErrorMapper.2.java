package app.documents2;

import app.errors.ErrorTranslator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Translates login errors through ErrorTranslator for the migrated-credentials login.
 */
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.f(th, "it");
        return ErrorTranslator.instance.translate(th);
    }
}
