/*
 * Maps a throwable to the app exception that ErrorConverter finds for it; the presenter applies it
 * to errors from loading the document number and device info.
 */
package document.confirm;

import app.converters.ErrorConverter;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Replaces a throwable by its app exception where one is known. */
final class ResultErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    /**
     * The mapper keeps no state, so this one shared instance is enough.
     */
    public static final ResultErrorMapper instance = new ResultErrorMapper();

    ResultErrorMapper() {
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
