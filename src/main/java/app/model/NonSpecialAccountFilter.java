/*
 * Account predicate that is true when AccountIdRules.isSpecialId rejects the account's currency
 * value. orderAccounts uses it inside each remaining type group to pick the accounts ordered by
 * currency after the special ones.
 */
package app.model;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonSpecialAccountFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NonSpecialAccountFilter INSTANCE = new NonSpecialAccountFilter();

    NonSpecialAccountFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return !AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
