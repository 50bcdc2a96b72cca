/*
 * Decides from a filtered account list whether the client holds an account other than the given
 * account number.
 */
package app.documents6;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasOtherAccounts extends Lambda<Boolean> implements Function1<ArrayList<BankAccountInfo>, Boolean> {
    final String $accountNumber;

    HasOtherAccounts(String accountNumber) {
        super(1);
        this.$accountNumber = accountNumber;
    }

    @Override
    public final Boolean invoke(ArrayList<BankAccountInfo> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        int size = accounts.size();
        // An empty list gives false. A single account gives false only when its number equals the
        // given one, so [A] checked against A is false while [B] is true. Two or more accounts
        // always give true.
        return size != 0 && (size != 1 || !Intrinsics.areEqual(CollectionsKt.first(accounts).getAccountNumber(), this.$accountNumber));
    }
}
