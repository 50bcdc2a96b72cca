package app.changename;

import E2.AppException;

import e3.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Maps save-comment errors through ErrorMapper. The original throwable is returned whenever the
 * mapper gives null, so the result is never null.
 */
final class ErrorMessageTranslator extends Lambda implements Function1<Throwable, Throwable> {
    public static final ErrorMessageTranslator INSTANCE = new ErrorMessageTranslator();

    ErrorMessageTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.f(th, "it");
        AppException map = ErrorMapper.INSTANCE.map(th);
        return map != null ? map : th;
    }
}
