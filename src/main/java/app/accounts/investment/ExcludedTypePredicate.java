/*
 * Keeps a bank account only when its currency value is in the allowed ids from AccountIdRules. It
 * is used as a sequence filter, so false drops the account. The one shared instance holds no
 * state.
 */
package app.accounts.investment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ClientInfo;

import app.rules.AccountIdRules;

final class ExcludedTypePredicate extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    public static final ExcludedTypePredicate instance = new ExcludedTypePredicate();

    ExcludedTypePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke( ClientInfo.BankInfo.BankAccountInfo account) {
        return AccountIdRules.Companion.getAllowedIds().contains(account.getCurrency());
    }
}
