/*
 * Account predicate that rejects only accounts whose status is CLOSED, so READ_ONLY and every
 * other status pass. allAccountsSorted applies it after the allowed-id filter.
 */
package app.model;

import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotClosedPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NotClosedPredicate INSTANCE = new NotClosedPredicate();

    NotClosedPredicate() {
        super(1);
    }
    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return account.getStatus() != AccountStatus.CLOSED;
    }
}
