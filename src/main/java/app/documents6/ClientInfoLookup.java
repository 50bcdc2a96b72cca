/*
 * Finds the first of a client's banks that holds an account whose bank account id equals the
 * captured id, and returns that bank's BIC paired with the matching account's number.
 * OperationPdfLoader uses it as the mapper over client info. Banks are scanned in order, and the
 * accounts of the matching bank are scanned a second time to pick out the account itself. If no
 * bank holds the id, invoke throws NoSuchElementException, which fails the surrounding Single.
 */
package app.documents6;

import app.model.ClientInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoLookup extends Lambda<Pair<String, String>> implements Function1<ClientInfo, Pair<String, String>> {

    /**
     * Compared with each account's bank account id through Intrinsics.areEqual, so a null id
     * matches only an account whose id is also null.
     */
    final String accountId;

    public ClientInfoLookup(String accountId) {
        super(1);
        this.accountId = accountId;
    }

    @Override
    public final Pair<String, String> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        String targetAccountId = accountId;
        for (ClientInfo.BankInfo bankInfo : clientInfo.getBanks()) {
            Collection<ClientInfo.BankInfo.BankAccountInfo> accounts = bankInfo.getAccounts();
            boolean hasAccount = false;
            // The instanceof test is always true for a Collection-typed variable, so only the
            // emptiness check matters: an empty account list skips the loop and leaves hasAccount
            // false.
            if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
                for (ClientInfo.BankInfo.BankAccountInfo bankAccountInfo : accounts) {
                    if (Intrinsics.areEqual(bankAccountInfo.getIBankAccountId(), targetAccountId)) {
                        hasAccount = true;
                        break;
                    }
                }
            }
            // Only the first bank with a match is used; later banks holding the same id are never
            // examined.
            if (hasAccount) {
                String bic = bankInfo.getBic();
                Collection<ClientInfo.BankInfo.BankAccountInfo> accounts2 = bankInfo.getAccounts();
                String targetAccountId2 = accountId;
                for (Object element : accounts2) {
                    ClientInfo.BankInfo.BankAccountInfo account = (ClientInfo.BankInfo.BankAccountInfo) element;
                    if (Intrinsics.areEqual(account.getIBankAccountId(), targetAccountId2)) {
                        String accountNumber = ((ClientInfo.BankInfo.BankAccountInfo) element).getAccountNumber();
                        return TuplesKt.to(bic, accountNumber);
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
