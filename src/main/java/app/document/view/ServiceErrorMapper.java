/*
 * Error converter applied by mapErrors in loadReadableLetters. It returns the AppException that
 * ErrorMapper produces for a throwable, or the original throwable when the mapper returns null.
 */
package app.document.view;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ServiceErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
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
