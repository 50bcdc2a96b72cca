/*
 * Turns a budget-account lookup result into a boolean: true for any non-empty map, false for an
 * empty one. resolveBudgetTypes maps its lookup through INSTANCE and writes the result as
 * IS_CHARGE "1" or "0".
 */
package payment.routing;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyMapFilter extends Lambda implements Function1 {
    public static final NonEmptyMapFilter INSTANCE = new NonEmptyMapFilter();

    NonEmptyMapFilter() {
        super(1);
    }

    public final Boolean isBudgetAccountFound(Map<String, String> budgetAccount) {
        Intrinsics.checkNotNullParameter(budgetAccount, "budgetAccount");
        return !budgetAccount.isEmpty();
    }

    @Override
    public Object invoke(Object o) {
        return isBudgetAccountFound((Map) o);
    }
}
