/*
 * Maps a failure of the sign key save to the app's own error type when ErrorMapper recognises it,
 * and otherwise returns the incoming throwable, so onSignKeySaved always gets a non-null error to
 * show.
 */
package app.employee;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignKeyErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SignKeyErrorMapper INSTANCE = new SignKeyErrorMapper();

    SignKeyErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.map(it);
        return appException != null ? appException : it;
    }
}
