package app.contractor2;

import app.errors.AppException;

import mapping.ErrorMapper;

import functions.Function1;

import qt.Intrinsics;
import qt.Lambda;

/**
 * Used by preview validation. It swaps an error for its ErrorMapper translation, or passes it
 * through unchanged when none exists.
 */
final class ThrowableMapperD extends Lambda implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperD INSTANCE = new ThrowableMapperD();

    ThrowableMapperD() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException appError = ErrorMapper.INSTANCE.map(throwable);
        return appError != null ? appError : throwable;
    }
}
