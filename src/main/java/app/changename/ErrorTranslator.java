/*
 * Maps a failure through ErrorMapper and keeps the original throwable when the mapper returns
 * null; onDeleteRequested applies it to the setFavorite request.
 */
package app.changename;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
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
