package app.documents6;

import app.documents.DocumentRightCheckUseCase;
import app.model.ClientInfo;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The self-transfer account check under the name the self-transfer use case gives it; it is the
 * same check as {@link PaymentEligibilityUseCase} (the client has accounts to pay from and to).
 */
public class CheckSelfTransferAccountsUseCase extends PaymentEligibilityUseCase {

    public CheckSelfTransferAccountsUseCase(GetClientInfoUseCase getClientInfoUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super(getClientInfoUseCase, checkDocumentRightUseCase);
    }

    /**
     * The check's parameter under the name the self-transfer use case gives it.
     */
    public static final class RateSource extends PaymentEligibilityUseCase.Param {

        /**
         * Mask bits 1, 2 and 4 leave the account list, the payer account and the recipient account
         * unset.
         */
        public RateSource(List<ClientInfo.BankInfo.BankAccountInfo> allAccounts, ClientInfo.BankInfo.BankAccountInfo payerAccount,
                          ClientInfo.BankInfo.BankAccountInfo rcptAccount, int mask, DefaultConstructorMarker marker) {
            super((mask & 1) != 0 ? null : allAccounts, (mask & 2) != 0 ? null : payerAccount, (mask & 4) != 0 ? null : rcptAccount);
        }
    }
}
