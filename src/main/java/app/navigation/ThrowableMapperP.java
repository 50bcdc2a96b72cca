/*
 * Shared instance that converts an error via ErrorMapper, returning the original throwable
 * untouched when ErrorMapper.map gives null.
 */
package app.navigation;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperP extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperP INSTANCE = new ThrowableMapperP();

    ThrowableMapperP() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
