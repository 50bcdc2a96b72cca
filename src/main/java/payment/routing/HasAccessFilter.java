/*
 * Sequence predicate that keeps a bank account only when its access type is exactly
 * AccessLevel.WITH_ACCESS; isSelfTransfer applies it first to the client's flattened accounts, so
 * any other access level excludes the account.
 */
package payment.routing;

import app.document.model.AccessLevel;
import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HasAccessFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final HasAccessFilter INSTANCE = new HasAccessFilter();

    HasAccessFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo bankAccountInfo) {
        Intrinsics.checkNotNullParameter(bankAccountInfo, "account");
        return bankAccountInfo.getAccessType() == AccessLevel.WITH_ACCESS;
    }
}
