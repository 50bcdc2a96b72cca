package app.documents2;

import app.model.ClientInfo;
import app.model.ClientInfo.BankInfo;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The BIC of the client's bank that keeps the checking account (getBicByAccount); an account no
 * bank of the client keeps fails the chain.
 */
final class ClientNameMapper extends Lambda<String> implements Function1<ClientInfo, String> {
    private final String checkingAccount;

    ClientNameMapper(String checkingAccount) {
        super(1);
        this.checkingAccount = checkingAccount;
    }

    @Override
    public final String invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        for (BankInfo bank : clientInfo.getBanks()) {
            for (BankAccountInfo account : bank.getAccounts()) {
                if (Intrinsics.areEqual(account.getAccountNumber(), this.checkingAccount)) {
                    return bank.getBic();
                }
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
