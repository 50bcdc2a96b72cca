package app.document.view;

import errorhandling.ErrorMapper;

import app.errors.AppException;

import pt.Function1;

import qt.Lambda;

/**
 * Replaces a throwable with ErrorMapper's result when it is non-null, otherwise returns the
 * original unchanged.
 */
final class ServiceErrorMapper extends Lambda implements Function1<Throwable, Throwable> {
    public static final ServiceErrorMapper INSTANCE = new ServiceErrorMapper();

    ServiceErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
