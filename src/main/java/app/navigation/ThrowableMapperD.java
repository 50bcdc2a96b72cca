/*
 * Stateless singleton that returns ErrorMapper's AppException for the given throwable, or the
 * throwable unchanged when the mapper yields null, so a non-null input never maps to null.
 */
package app.navigation;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperD extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperD INSTANCE = new ThrowableMapperD();

    ThrowableMapperD() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
