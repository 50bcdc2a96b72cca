/*
 * Predicate that accepts a bank account when its currency is listed in AccountIdRules' currencies.
 */
package app.documents6;

import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.rules.AccountIdRules;

final class HasAllowedType extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final HasAllowedType INSTANCE = new HasAllowedType();

    HasAllowedType() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // ActiveAccountsFilter drops any account whose currency is absent from that collection.
        return Boolean.valueOf(AccountIdRules.INSTANCE.getCurrencies().contains(account.getCurrency()));
    }
}
