/*
 * Singleton one-argument predicate that tests a string's length; ChargeAccountBinder uses it to
 * filter charge BIC value changes.
 */
package app.payment.fields;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class CardNumberLengthCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final CardNumberLengthCheck INSTANCE = new CardNumberLengthCheck();

    CardNumberLengthCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // True only for exactly 9 characters, so an 8- or 10-character value is filtered out.
        return it.length() == 9;
    }
}
