/*
 * Error converter applied by mapErrors to the letter-id load in loadDashboardItems. It replaces a
 * throwable with ErrorMapper's AppException, and keeps the original throwable when the mapper
 * returns null.
 */
package app.document.view;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ServiceErrorMapperFallback extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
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
