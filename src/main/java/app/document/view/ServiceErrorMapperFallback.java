package app.document.view;

import errorhandling.ErrorMapper;

import app.errors.AppException;

import pt.Function1;

import qt.Lambda;

/**
 * Replaces a throwable with ErrorMapper's result when non-null, otherwise returns it unchanged;
 * used on the dashboard letters path.
 */
final class ServiceErrorMapperFallback extends Lambda implements Function1<Throwable, Throwable> {
    public static final ServiceErrorMapperFallback INSTANCE = new ServiceErrorMapperFallback();

    ServiceErrorMapperFallback() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped != null ? mapped : it;
    }
}
