package app.changename;

import E2.AppException;

import e3.ErrorInfoMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Replaces a throwable with ErrorInfoMapper's AppException. When the mapper returns null, the
 * original throwable is kept.
 */
final class WarningErrorTranslator extends Lambda implements Function1<Throwable, Throwable> {
    public static final WarningErrorTranslator INSTANCE = new WarningErrorTranslator();

    WarningErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.f(th, "it");
        AppException map = ErrorInfoMapper.INSTANCE.map(th);
        return map != null ? map : th;
    }
}
