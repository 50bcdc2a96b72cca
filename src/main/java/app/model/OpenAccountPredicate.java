/*
 * Account predicate that rejects accounts whose status is CLOSED or READ_ONLY and accepts any
 * other status. visibleAccountsSorted uses it, which makes that view stricter than
 * allAccountsSorted, where only CLOSED is dropped.
 */
package app.model;

import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenAccountPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final OpenAccountPredicate INSTANCE = new OpenAccountPredicate();

    OpenAccountPredicate() {
        super(1);
    }
    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return !CollectionsKt.listOf(new AccountStatus[]{AccountStatus.CLOSED, AccountStatus.READ_ONLY}).contains(account.getStatus());
    }
}
