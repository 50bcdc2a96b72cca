/*
 * Replaces a stream error with the AppException that ErrorMapper produces for it, and keeps the
 * original throwable when the mapper returns null.
 */
package app.account.chart;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException ex = ErrorMapper.INSTANCE.map(it);
        return ex != null ? ex : it;
    }
}
