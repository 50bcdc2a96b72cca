/*
 * Stateless singleton function that replaces a throwable with the AppException that ErrorMapper
 * produces for it; the presenter passes it to mapErrors on the contract indicator request.
 */
package presentation.operationdetail.sbp;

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
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException map = ErrorMapper.INSTANCE.map(it);
        // When ErrorMapper returns null the original throwable is returned, so the stream still
        // fails with the original error.
        return map == null ? it : map;
    }
}
