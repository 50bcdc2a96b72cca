package app.changename;

import E2.AppException;

import e3.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Maps delete-contractor errors through ErrorMapper, keeping the original throwable when no
 * AppException comes back.
 */
final class ErrorDetailTranslator extends Lambda implements Function1<Throwable, Throwable> {
    public static final ErrorDetailTranslator INSTANCE = new ErrorDetailTranslator();

    ErrorDetailTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.f(th, "it");
        AppException map = ErrorMapper.INSTANCE.map(th);
        return map != null ? map : th;
    }
}
