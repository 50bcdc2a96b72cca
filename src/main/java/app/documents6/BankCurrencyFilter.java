/*
 * Keeps, from a list of client banks, only those that are not closed and hold at least one
 * qualifying account in the pair's base currency and at least one in its quote currency. An
 * account qualifies when its type is in AccountType's allowed types, its status is ACTIVE, and its
 * currency equals either currency of the pair. The constructor captures the CurrencyPairParams.
 * invoke takes an untyped argument, casts it to a list and hands it to filterBanksByCurrency,
 * which returns a new list in input order.
 */
package app.documents6;

import app.documents6.ClientBanksUseCase.CurrencyPairParams;
import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class BankCurrencyFilter extends Lambda implements Function1 {
    final CurrencyPairParams params;

    BankCurrencyFilter(CurrencyPairParams params) {
        super(1);
        this.params = params;
    }

    /**
     * Builds a new list and does not change banks. banks must be non-null, because
     * checkNotNullParameter throws otherwise. Example: for the pair USD/EUR, take a bank with an
     * active allowed USD account and a blocked EUR account. The EUR account fails the status test,
     * so no quote-currency account remains and the bank is dropped.
     */
    public List<ClientInfo.BankInfo> filterBanksByCurrency(List<ClientInfo.BankInfo> banks) {

        Intrinsics.checkNotNullParameter(banks, "banks");
        Iterable<ClientInfo.BankInfo> bankList = banks;
        CurrencyPairParams currencyPair = this.params;
        Collection filteredBanks = new ArrayList();
        for (Object bankElement : bankList) {

            ClientInfo.BankInfo bank = (ClientInfo.BankInfo) bankElement;
            Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = bank.getAccounts();
            // Active accounts of an allowed type in one of the two currencies.
            Collection accountList = new ArrayList();
            for (Object accountElement : accounts) {

                ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) accountElement;
                // The three tests are joined by &&, so an account whose type is not allowed skips
                // the status and currency lookups. Both currency lists are rebuilt for every
                // account.
                if (AccountType.Companion.getAllowedTypes().contains(account.getType()) && CollectionsKt.listOf(AccountStatus.ACTIVE).contains(account.getStatus()) && CollectionsKt.listOf(new String[]{currencyPair.getBaseCurrency(), currencyPair.getQuoteCurrency()}).contains(account.getCurrency())) {
                    accountList.add(accountElement);
                }
            }
            boolean anyHasBase;
            boolean anyHasQuote;
            // With no qualifying accounts both flags stay false and the bank is excluded. The
            // empty branch only skips the scan.
            if (accountList.isEmpty()) {
                anyHasBase = false;
            } else {
                Iterable<ClientInfo.BankInfo.BankAccountInfo> baseCandidates = accountList;
                anyHasBase = false;
                for (ClientInfo.BankInfo.BankAccountInfo it : baseCandidates) {

                    ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = it;
                    // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals, so
                    // currencies must match as exact, case-sensitive strings.
                    if (Intrinsics.areEqual(bankAccountInfo.getCurrency(), currencyPair.getBaseCurrency())) {
                        anyHasBase = true;
                        break;
                    }
                }
            }

            if (accountList.isEmpty()) {
                anyHasQuote = false;
            } else {
                Iterable<ClientInfo.BankInfo.BankAccountInfo> quoteCandidates = accountList;
                anyHasQuote = false;
                for (ClientInfo.BankInfo.BankAccountInfo it : quoteCandidates) {

                    ClientInfo.BankInfo.BankAccountInfo bankAccountInfo = it;
                    if (Intrinsics.areEqual(bankAccountInfo.getCurrency(), currencyPair.getQuoteCurrency())) {
                        anyHasQuote = true;
                        break;
                    }
                }
            }

            // isClosed is checked only after both scans, so a closed bank is dropped even when its
            // accounts match.
            if (anyHasBase && anyHasQuote && !bank.isClosed()) {
                filteredBanks.add(bankElement);

            }
        }
        return (List) filteredBanks;
    }

    @Override
    public Object invoke(Object o) {
        // Raw-typed entry point used through Function1. An argument that is not a List fails here
        // with ClassCastException.
        return filterBanksByCurrency((List) o);
    }
}
