package app.payment.fields;

import qt.Intrinsics;
import qt.Lambda;

import pt.Function1;

/**
 * Filter predicate for the charge account stream. It is true only for text of exactly 20
 * characters.
 */
final class AccountNumberLengthCheck extends Lambda implements Function1<String, Boolean> {
    public static final AccountNumberLengthCheck INSTANCE = new AccountNumberLengthCheck();

    AccountNumberLengthCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.f(it, "it");
        return it.length() == 20;
    }
}
