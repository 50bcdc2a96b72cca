/*
 * Singleton function that swaps a throwable for its AppException from ErrorMapper when one exists,
 * and otherwise passes the input through as it is.
 */
package app.navigation;

import errormapping.ErrorMapper;

import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperQ extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperQ INSTANCE = new ThrowableMapperQ();

    ThrowableMapperQ() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
