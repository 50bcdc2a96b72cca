package app.documents6;

import model.ClientInfo.BankInfo.BankAccountInfo;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;
import rules.AccountIdRules;

/**
 * Checks the account currency against the AccountIdRules currency list, not the account type.
 */
final class HasAllowedType extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final HasAllowedType INSTANCE = new HasAllowedType();

    HasAllowedType() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(AccountIdRules.INSTANCE.getCurrencies().contains(account.getCurrency()));
    }
}
