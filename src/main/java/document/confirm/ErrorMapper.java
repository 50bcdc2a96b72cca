/*
 * Maps a throwable to the app exception that ErrorConverter finds for it; the presenter applies it
 * to errors from sending confirmations.
 */
package document.confirm;

import app.converters.ErrorConverter;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Replaces a throwable by its app exception where one is known. */
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    /**
     * The mapper keeps no state, so one shared instance is used.
     */
    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mappedModel = ErrorConverter.INSTANCE.convert(it);
        // When convert gives null, the original throwable is passed on unchanged.
        return mappedModel != null ? mappedModel : it;
    }
}
