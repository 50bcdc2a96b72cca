/*
 * Error mapping step for Rx chains: invoke returns ErrorMapper's AppException when the mapper
 * produces one, otherwise the original throwable, so the chain keeps a non-null error.
 */
package employee.edit;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable>
        implements Function1<Throwable, Throwable> {

    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException mapped = ErrorMapper.INSTANCE.map(it);
        if (mapped != null) {
            return mapped;
        } else {
            return it;
        }
    }

}
