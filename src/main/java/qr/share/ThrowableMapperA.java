/*
 * Translates an error through ErrorMapper and falls back to the original Throwable when the mapper
 * returns null; removeQrRegistration uses its shared instance.
 */
package qr.share;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapperA extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperA errorMapper = new ThrowableMapperA();

    ThrowableMapperA() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Throwable mapped = ErrorMapper.INSTANCE.map(it);
        // A null result from ErrorMapper passes the original error through, so mapErrors never
        // receives null from here.
        return mapped == null ? it : mapped;
    }
}
