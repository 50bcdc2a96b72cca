/*
 * Finds the first bank of a client that holds an account whose number equals the captured account
 * string, and returns that bank or null. The repository's getBank builds one instance per call and
 * applies it inside a Single map over the loaded client info. Banks are scanned in the order the
 * client info iterates them, and each bank's accounts are scanned until the first match.
 */
package app.documents2;

import app.model.ClientInfo;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ищет банк клиента, в котором есть счет с заданным номером; если такого нет, возвращает null
 */
final class CreditAccountLookup extends Lambda<ClientInfo.BankInfo> implements Function1<ClientInfo, ClientInfo.BankInfo> {
    /**
     * Account number compared against every BankAccountInfo; it is fixed at construction, so one
     * instance serves one lookup.
     */
    final String account;

    CreditAccountLookup(String accountNumber) {
        // Arity 1 matches the single ClientInfo argument of invoke.
        super(1);
        String value = accountNumber;
        this.account = value;
    }

    @Override
    public final ClientInfo.BankInfo invoke(@NonNull ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.BankInfo> banks = clientInfo.getBanks();
        String accountId = account;
        for (ClientInfo.BankInfo next : banks) {
            Iterable accounts = next.getAccounts();
            boolean found = false;
            // A known-empty Collection skips the iterator, and other iterables are always walked;
            // either way a bank with no accounts leaves found false.
            if (!(accounts instanceof Collection) || !((Collection) accounts).isEmpty()) {
                Iterator it = accounts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual(((ClientInfo.BankInfo.BankAccountInfo) it.next()).getAccountNumber(), accountId)) {
                        found = true;
                        break;
                    }
                }
            }
            // If the same account number appears under several banks, the first bank in iteration
            // order wins.
            if (found) {
                return next;
            }
        }
        // Reached when the client has no banks or none of them holds the account.
        return null;
    }
}
