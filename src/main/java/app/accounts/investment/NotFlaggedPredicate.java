/*
 * Sequence filter that keeps accounts whose isBudget flag is false and drops budget accounts. The
 * shared instance holds no state, so every filter can reuse it.
 */
package app.accounts.investment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ClientInfo;

final class NotFlaggedPredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final NotFlaggedPredicate instance = new NotFlaggedPredicate();

    NotFlaggedPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return !account.isBudget();
    }
}
