package app.bankdetails2;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnwrapErrorFunction extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final UnwrapErrorFunction UNWRAP_ERROR = new UnwrapErrorFunction();

    UnwrapErrorFunction() {
        super(1);
    }

    /**
     * Attempts to map any known throwable into an {@link AppException} and falls back to the
     * original throwable.
     */
    @Override
    public final Throwable invoke(Throwable th) {
        AppException map = ErrorMapper.INSTANCE.map(th);
        // ErrorMapper returns null for throwables it does not recognise. The original is kept
        // then, so a non-null input never yields null.
        return map != null ? map : th;
    }

}
