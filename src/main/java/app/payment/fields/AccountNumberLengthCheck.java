/*
 * Singleton one-argument predicate that tests a string's length; ChargeAccountBinder uses it to
 * filter charge account value changes.
 */
package app.payment.fields;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AccountNumberLengthCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final AccountNumberLengthCheck INSTANCE = new AccountNumberLengthCheck();

    AccountNumberLengthCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only an exact match passes, so 19 or 21 characters both give false.
        return it.length() == 20;
    }
}
