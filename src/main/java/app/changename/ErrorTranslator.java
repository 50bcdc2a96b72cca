package app.changename;

import E2.AppException;

import e3.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Replaces a throwable with ErrorMapper's AppException and falls back to the original throwable
 * when the mapper gives null.
 */
final class ErrorTranslator extends Lambda implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.f(th, "it");
        AppException map = ErrorMapper.INSTANCE.map(th);
        return map != null ? map : th;
    }
}
