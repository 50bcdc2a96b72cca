package app.payment.fields;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function1;

/**
 * Filter predicate for the BIC stream. It is true only for exactly 9 characters.
 */
final class CardNumberLengthCheck extends Lambda implements Function1<String, Boolean> {
    public static final CardNumberLengthCheck INSTANCE = new CardNumberLengthCheck();

    CardNumberLengthCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.f(it, "it");
        return it.length() == 9;
    }
}
