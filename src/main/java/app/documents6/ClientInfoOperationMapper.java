/*
 * Fills in bank details for each requested operation by finding, among the client's banks, the one
 * that holds the operation's account. For each operation it walks the banks in order, takes the
 * first bank with an account whose IBankAccountId equals the operation's accountId, and copies the
 * operation with that bank's BIC and the account's number. The output keeps the order and count of
 * Params.getOperations(). If any operation has no matching account, a NoSuchElementException is
 * thrown, which fails the mapping step in DocumentPrintUseCase.
 */
package app.documents6;

import app.model.ClientInfo;
import app.model.DownloadGroupDocModel;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoOperationMapper extends Lambda<List<? extends DownloadGroupDocModel>> implements Function1<ClientInfo, List<? extends DownloadGroupDocModel>> {

    /**
     * These are the print parameters captured when the mapper is created; only their operation
     * list is read.
     */
    final DocumentPrintUseCase.Params params;

    ClientInfoOperationMapper(DocumentPrintUseCase.Params params) {
        super(1);
        this.params = params;
    }

    @Override
    public final List<DownloadGroupDocModel> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable observables = this.params.getOperations();
        // The list is presized to the number of operations, because exactly one entry is added per
        // operation or the method throws.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(observables, 10));
        for (Object element : observables) {
            DownloadGroupDocModel operation = (DownloadGroupDocModel)element;
            ClientInfo.BankInfo.BankAccountInfo matchingAccount = null;
            // Banks are searched in the order getBanks returns them, so if two banks list the same
            // account id, the first one wins.
            for (ClientInfo.BankInfo bankInfo : clientInfo.getBanks()) {
                boolean hasAccount = false;
                for (ClientInfo.BankInfo.BankAccountInfo account : bankInfo.getAccounts()) {
                    if (Intrinsics.areEqual(account.getIBankAccountId(), operation.getAccountId())) {
                        hasAccount = true;
                        break;
                    }
                }

                // Example: an operation with accountId "A2" and banks B1 [A1] and B2 [A2] skips
                // B1, matches B2, and gets B2's BIC and A2's account number.
                if (hasAccount) {
                    String bic = bankInfo.getBic();
                    ClientInfo.BankInfo.BankAccountInfo selectedAccount = null;
                    for (ClientInfo.BankInfo.BankAccountInfo account : bankInfo.getAccounts()) {
                        if (Intrinsics.areEqual(account.getIBankAccountId(), operation.getAccountId())) {
                            selectedAccount = account;
                            break;
                        }
                    }
                    matchingAccount = selectedAccount;
                    if (matchingAccount == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    // Only the BIC and account number come from the client info; every other field
                    // of the operation is carried over by copy.
                    DownloadGroupDocModel updatedOperation = DownloadGroupDocModel.copy$default(
                            operation, null, null, null, null, bic, matchingAccount.getAccountNumber(),
                            null, null, null, null, false, 1999, null
                    );
                    destination.add(updatedOperation);
                    // Stops at the first matching bank so each operation adds exactly one entry.
                    break;
                }

            }

            // Reached with null only when no bank holds the account, so one unknown account aborts
            // the whole list instead of dropping that operation.
            if (matchingAccount == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }

        return (List)destination;
    }
}
