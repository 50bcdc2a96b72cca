package app.documents6;

import app.model.enums.AccountStatus;
import model.ClientInfo.BankInfo.BankAccountInfo;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Only the ACTIVE status passes; every other status is dropped.
 */
final class IsActiveAccount extends Lambda<Boolean> implements Function1<BankAccountInfo, Boolean> {
    public static final IsActiveAccount INSTANCE = new IsActiveAccount();

    IsActiveAccount() {
        super(1);
    }

    @Override
    public final Boolean invoke(BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return Boolean.valueOf(account.getStatus() == AccountStatus.ACTIVE);
    }
}
