/*
 * Filters a list of bank accounts down to those whose type appears in the list given at
 * construction, keeping the input order. As a Kotlin one-argument function object it can be passed
 * wherever a Function1 is expected.
 */
package app.documents2;

import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.enums.AccountType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the accounts whose type is one of the asked types, in their order.
 */
final class AccountTypeMapper extends Lambda<List<? extends BankAccountInfo>> implements Function1<List<? extends BankAccountInfo>, List<? extends BankAccountInfo>> {
    private final List<? extends AccountType> accountTypeList;

    AccountTypeMapper(List<? extends AccountType> accountTypeList) {
        super(1);
        this.accountTypeList = accountTypeList;
    }

    @Override
    public final List<BankAccountInfo> invoke(List<? extends BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List<BankAccountInfo> result = new ArrayList<>();
        for (BankAccountInfo account : accounts) {
            // contains compares with equals against each asked type, so an empty type list keeps
            // no account and a repeated type changes nothing.
            if (this.accountTypeList.contains(account.getType())) {
                result.add(account);
            }
        }
        return result;
    }
}
