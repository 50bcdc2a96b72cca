package app.counterparty;

import app.errors.AppException;

import app.errors.mapper.ErrorMapper;

import pt.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Turns any Throwable into an AppException through ErrorMapper. When the mapper returns null, the
 * original throwable passes through unchanged.
 */
final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorTranslator instance = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.f(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException != null ? appException : it;
    }

}
