/*
 * Separate singleton with the same mapping as ErrorTranslator: a throwable becomes the
 * AppException that ErrorMapper gives for it, and the presenter applies it through mapErrors to
 * the document fields request.
 */
package presentation.operationdetail.sbp;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslatorAlt extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslatorAlt INSTANCE = new ErrorTranslatorAlt();

    ErrorTranslatorAlt() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException map = ErrorMapper.INSTANCE.map(it);
        // A null from ErrorMapper keeps the original throwable, so the request still fails with
        // it.
        return map == null ? it : map;
    }
}
