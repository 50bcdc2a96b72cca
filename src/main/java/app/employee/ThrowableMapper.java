/*
 * Error mapper for the credential usage check: ErrorMapper's AppException replaces the throwable
 * when one is found, and otherwise the incoming error goes on unchanged to checkUsage's error
 * callback.
 */
package app.employee;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.map(it);
        return appException != null ? appException : it;
    }
}
