/*
 * Shared singleton that maps a Throwable through ErrorMapper and returns the mapped AppException,
 * falling back to the original throwable when the mapper returns null.
 */
package app.navigation;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperB extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperB INSTANCE = new ThrowableMapperB();

    ThrowableMapperB() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
