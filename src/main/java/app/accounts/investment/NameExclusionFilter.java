/*
 * Predicate that rejects accounts whose number equals name, used to drop the payer account from
 * its own target list. The null-safe comparison means a null name also drops accounts with no
 * number.
 */
package app.accounts.investment;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameExclusionFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final String name;

    NameExclusionFilter(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        return (!Intrinsics.areEqual(account.getAccountNumber(), name));
    }
}
