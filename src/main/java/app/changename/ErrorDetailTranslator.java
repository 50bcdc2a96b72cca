/*
 * Maps a failure through ErrorMapper and keeps the original throwable when the mapper returns
 * null; deleteContractor applies it through mapErrors before its error handler.
 */
package app.changename;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorDetailTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorDetailTranslator INSTANCE = new ErrorDetailTranslator();

    ErrorDetailTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        AppException map = ErrorMapper.INSTANCE.map(th);
        // Example: an exception the mapper cannot map comes back unchanged.
        return map != null ? map : th;
    }
}
