/*
 * Maps any throwable to an app exception through ErrorMapper, and is used to remap errors from the
 * instructions-file download.
 */
package app.clientselect;

import errormapping.ErrorMapper;
import app.errors.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }
    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.map(it);
        // When the mapper returns null, the original throwable is passed on unchanged.
        return appException !=null ? appException:it;

    }
}
