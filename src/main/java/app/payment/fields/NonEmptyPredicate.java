/*
 * Function object that returns true only for strings longer than zero;
 * AmountFieldModel.subscribeCurrency filters account changes with its shared NON_EMPTY instance.
 */
package app.payment.fields;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NonEmptyPredicate NON_EMPTY = new NonEmptyPredicate();

    NonEmptyPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return str.length() > 0;
    }
}
