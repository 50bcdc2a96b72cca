/*
 * Account predicate used by visibleAccountsSorted. The allowed flag switches on a check that the
 * account's currency is in AccountIdRules' allowed ids; when the flag is false, every account
 * passes.
 */
package app.model;

import app.rules.AccountIdRules;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AllowedIdPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final boolean allowed;

    AllowedIdPredicate(boolean allowed) {
        super(1);
        this.allowed = allowed;
    }
    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        Intrinsics.checkNotNullParameter(account, "account");
        return allowed ? AccountIdRules.INSTANCE.getAllowedIds().contains(account.getCurrency()) : true;
    }
}
