/*
 * Predicate that reports whether a string has at least one character, shared through INSTANCE.
 * BankFieldPresenter uses it to drop empty bank-field values. For example, "" gives false and " "
 * gives true.
 */
package app.payment.fields;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {

    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

    IsNotEmptyFunction() {
        super(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    public final Boolean invoke(String value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return value.length() > 0;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
