package app.documents6;

import app.model.enums.AccountType;
import model.ClientInfo.BankInfo.BankAccountInfo;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Checks the account type against the supported types from AccountType.
 */
final class HasSupportedKind extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final HasSupportedKind INSTANCE = new HasSupportedKind();

    HasSupportedKind() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(AccountType.Companion.getSupportedTypes().contains(account.getType()));
    }
}
