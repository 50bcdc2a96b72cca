/*
 * Converts one B2B transaction response into an operation model and replaces each null string
 * field with an empty string, so the model receives non-null text. The id is passed through as it
 * is. The last argument is a flag derived from the debit amount rather than copied from the
 * response. The mapper is a stateless singleton reached through INSTANCE.
 */
package mapping.profile;

import api.response.SbpB2bTransactionsResponse;
import app.mapper2.ListMapper;
import app.sbp.model.SbpB2BOperationModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper extends ListMapper<SbpB2bTransactionsResponse, SbpB2BOperationModel> {
    public static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() {
    }

    @Override
    public SbpB2BOperationModel map(SbpB2bTransactionsResponse value) {
        // Only the response object itself is checked here, and any of its string fields may still
        // be null.
        Intrinsics.checkNotNullParameter(value, "from");

        String uip;
        String sbpOperId;
        String sbpOperTime;
        String amountCredit;
        String amountDebitStr;
        String ndsAmount;
        String clientAccount;
        String contractorName;
        String paymentPurpose;
        String contractorInn;
        String contractorAccount;
        String contractorBankName;
        String merchantName;
        String status;
        CharSequence charSequence;
        // Arguments are positional and every field except the id is a String, so two swapped
        // fields would still compile. The final flag is "0" when the debit amount is non-empty and
        // "1" when it is null or empty; for example a debit of "150.00" gives "0" and a missing
        // debit gives "1".
        SbpB2BOperationModel operationModel = new SbpB2BOperationModel(
                value.getId(),
                (uip = value.getUip()) == null ? "" : uip,
                (sbpOperId = value.getSbpOperId()) == null ? "" : sbpOperId,
                (sbpOperTime = value.getSbpOperTime()) == null ? "" : sbpOperTime,
                (amountCredit = value.getAmountCredit()) == null ? "" : amountCredit,
                (amountDebitStr = value.getAmountDebit()) == null ? "" : amountDebitStr,
                (ndsAmount = value.getNdsAmount()) == null ? "" : ndsAmount,
                (clientAccount = value.getClientAccount()) == null ? "" : clientAccount,
                (contractorName = value.getContractorName()) == null ? "" : contractorName,
                (paymentPurpose = value.getPaymentPurpose()) == null ? "" : paymentPurpose,
                (contractorInn = value.getContractorInn()) == null ? "" : contractorInn,
                (contractorAccount = value.getContractorAccount()) == null ? "" : contractorAccount,
                (contractorBankName = value.getContractorBankName()) == null ? "" : contractorBankName,
                (merchantName = value.getMerchantName()) == null ? "" : merchantName,
                (status = value.getStatus()) == null ? "" : status,
                ((charSequence = value.getAmountDebit()) != null ? charSequence : "").length() > 0 ? "0" : "1"
        );

        return operationModel;
    }
}
