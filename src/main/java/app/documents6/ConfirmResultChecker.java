/*
 * Turns a list of validation results into true or an error. Only the first element is examined,
 * and it must exist and report isValid. Otherwise PlainException is thrown with that element's
 * error message, or with the constant text "Ошибка выполнения" when the list is empty or the
 * message is null, so the caller's Single fails.
 */
package app.documents6;

import app.errors.PlainException;

import app.model.ValidateConfirmationResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class ConfirmResultChecker extends Lambda<Boolean> implements Function1<List<ValidateConfirmationResult>, Boolean> {
    public static final ConfirmResultChecker INSTANCE = new ConfirmResultChecker();

    ConfirmResultChecker() {
        super(1);
    }

    @Override
    public final Boolean invoke(List<ValidateConfirmationResult> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ValidateConfirmationResult firstResult = CollectionsKt.firstOrNull(result);
        if (firstResult != null && firstResult.isValid()) {
            return true;
        }
        String s;
        if (firstResult == null || (s = firstResult.getErrorMessage()) == null) {
            s = "Ошибка выполнения";
        }
        throw new PlainException(s);
    }
}
