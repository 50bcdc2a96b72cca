/*
 * Stateless error mapper shared through one static instance. It passes a throwable to
 * ExceptionTranslator and returns the resulting AppException, or the original throwable when
 * translation gives null. StepManagerPresenter applies it to errors from processing the step
 * model.
 */
package app.payments.stepmanager;

import app.errors.AppException;
import app.errors.mapping.ExceptionTranslator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator instance = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException translated = ExceptionTranslator.INSTANCE.translate(it);
        return translated != null ? translated : it;
    }
}
