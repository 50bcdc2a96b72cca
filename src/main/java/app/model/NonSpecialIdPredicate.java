/*
 * Applies the same negated isSpecialId check on the currency value as NonSpecialAccountFilter.
 * orderAccounts applies it to primary-type accounts to choose those ordered by currency rather
 * than by type.
 */
package app.model;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonSpecialIdPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NonSpecialIdPredicate INSTANCE = new NonSpecialIdPredicate();

    NonSpecialIdPredicate() {
        super(1);
    }
    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return !AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
