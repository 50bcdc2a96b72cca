/*
 * Error mapper for sendDocument: it returns ErrorMapper's AppException for the throwable, falling
 * back to the throwable itself when the mapper returns null.
 */
package app.contractor2;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapperD extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapperD INSTANCE = new ThrowableMapperD();

    ThrowableMapperD() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        AppException appError = ErrorMapper.INSTANCE.map(throwable);
        return appError != null ? appError : throwable;
    }
}
