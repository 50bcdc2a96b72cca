/*
 * Account predicate that is true when AccountIdRules.isSpecialId accepts the account's currency
 * value. orderAccounts uses it to pick, among primary-type accounts other than the preferred one,
 * the section sorted by type and remainder.
 */
package app.model;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SpecialIdPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final SpecialIdPredicate INSTANCE = new SpecialIdPredicate();

    SpecialIdPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return AccountIdRules.INSTANCE.isSpecialId(account.getCurrency());
    }
}
