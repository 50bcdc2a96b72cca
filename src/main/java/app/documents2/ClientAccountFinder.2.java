package app.documents2;

import app.model.ClientInfo;

import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the bank code, as a string, and the account number of the account whose id equals
 * accountId. Banks and accounts are searched in order, and the first match wins. With no banks or
 * no match it throws NoSuchElementException.
 */
final class ClientAccountFinder extends Lambda<Pair<? extends String, ? extends String>> implements Function1<ClientInfo, Pair<? extends String, ? extends String>> {
    final String accountId;

    ClientAccountFinder(String accountId) {
        super(1);
        this.accountId = accountId;
    }

    @Override
    public final Pair<String, String> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> banks = (Iterable) clientInfo.getBanks();
        String searchedId = this.accountId;

        for (ClientInfo.BankInfo bank : banks) {
            Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = (Iterable) bank.getAccounts();
            // Banks with an empty account list are skipped without iterating over them.
            if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
                continue;
            }
            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                if (Intrinsics.areEqual(account.getIBankAccountId(), searchedId)) {
                    String.valueOf(bank.getIBankCode());
                    Iterable<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = (Iterable) bank.getAccounts();
                    String matchingId = this.accountId;
                    for (ClientInfo.BankInfo.BankAccountInfo matched : bankAccounts) {
                        if (Intrinsics.areEqual(matched.getIBankAccountId(), matchingId)) {
                            // The bank code goes through String.valueOf, so callers always receive
                            // it as a String.
                            return TuplesKt.to(String.valueOf(bank.getIBankCode()), matched.getAccountNumber());
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
