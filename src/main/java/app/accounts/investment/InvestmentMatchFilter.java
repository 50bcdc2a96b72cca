/*
 * Predicate that passes every non-investment account, and passes an investment account only if
 * some entry in investments has an account id equal to its IBankAccountId.
 */
package app.accounts.investment;

import app.model.ClientInfo;
import app.model.EvraTorModel;

import app.model.enums.AccountType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InvestmentMatchFilter extends Lambda<Boolean> implements Function1<ClientInfo.BankInfo.BankAccountInfo, Boolean> {
    final List<EvraTorModel> investments;

    InvestmentMatchFilter(List<EvraTorModel> list) {
        super(1);
        this.investments = list;
    }

    @Override
    public final Boolean invoke(ClientInfo.BankInfo.BankAccountInfo account) {
        // Defaults to true so other types pass untouched; with an empty investments list, every
        // investment account is rejected.
        boolean matches = true;
        if (account.getType() == AccountType.INVESTMENT) {
            EvraTorModel match = null;
            Iterator<EvraTorModel> iterator = investments.iterator();
            while (iterator.hasNext()) {
                EvraTorModel investment = iterator.next();
                // areEqual is null-safe, so null ids on both sides also count as a match; the scan
                // stops at the first hit.
                if (Intrinsics.areEqual(investment.getAccountId(), account.getIBankAccountId())) {
                    match = investment;
                    break;
                }
            }
            if (match == null) {
                matches = false;
            }
        }
        return matches;
    }
}
