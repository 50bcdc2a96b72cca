/*
 * Maps a loaded ClientInfo to the one bank account whose IBankAccountId equals the id given at
 * construction. EvraTorGateway uses it inside an Rx map step. Banks are scanned in order, and the
 * search stops at the first bank that holds a match. The first matching account in that bank is
 * returned, and a NoSuchElementException ends the search when no bank holds the id.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountSelector extends Lambda<ClientInfo.BankInfo.BankAccountInfo>
        implements Function1<ClientInfo, ClientInfo.BankInfo.BankAccountInfo> {
    /**
     * Compared with Intrinsics.areEqual, so a null id matches only an account whose id is also
     * null.
     */
    final String accountId;

    AccountSelector(String accountId) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.accountId = accountId;
    }

    @Override
    public final ClientInfo.BankInfo.BankAccountInfo invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
        String targetId = this.accountId;

        for (ClientInfo.BankInfo bank : banks) {
            Iterable<ClientInfo.BankInfo.BankAccountInfo> accounts = bank.getAccounts();
            // Banks whose accounts are an empty Collection are skipped without iterating, while
            // other empty iterables simply run the inner loop zero times.
            if (accounts instanceof Collection && ((Collection<?>) accounts).isEmpty()) {
                continue;
            }

            for (ClientInfo.BankInfo.BankAccountInfo account : accounts) {
                if (Intrinsics.areEqual(account.getIBankAccountId(), targetId)) {
                    // The bank holding the account was found; pick the matching account from it.
                    Iterable<ClientInfo.BankInfo.BankAccountInfo> bankAccounts = bank.getAccounts();
                    String searchedId = this.accountId;
                    // Second pass over the same bank's accounts, so the account returned is the
                    // first match in list order.
                    for (ClientInfo.BankInfo.BankAccountInfo candidate : bankAccounts) {
                        if (Intrinsics.areEqual(candidate.getIBankAccountId(), searchedId)) {
                            return candidate;
                        }
                    }

                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
