/*
 * Predicate for AccountsFilter that keeps an account unless its status is CLOSED; any other
 * status, null included, passes. One stateless INSTANCE is shared.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.enums.AccountStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NotClosedFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {

    public static final NotClosedFilter INSTANCE = new NotClosedFilter();

    NotClosedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return account.getStatus() != AccountStatus.CLOSED;
    }
}
