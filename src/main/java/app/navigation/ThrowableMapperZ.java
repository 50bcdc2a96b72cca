/*
 * Stateless mapper instance that routes each throwable through ErrorMapper and returns the mapped
 * AppException, or the input itself when the mapping is null.
 */
package app.navigation;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperZ extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperZ INSTANCE = new ThrowableMapperZ();

    ThrowableMapperZ() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
