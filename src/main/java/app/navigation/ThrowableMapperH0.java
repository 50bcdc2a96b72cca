/*
 * Singleton Throwable-to-Throwable function: it asks ErrorMapper for an AppException and keeps the
 * input throwable whenever no mapping comes back.
 */
package app.navigation;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ThrowableMapperH0 extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperH0 INSTANCE = new ThrowableMapperH0();

    ThrowableMapperH0() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        return mapped == null ? it : mapped;
    }
}
