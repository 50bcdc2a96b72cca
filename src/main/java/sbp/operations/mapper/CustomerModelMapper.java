/*
 * Converts one SBP B2C transaction response into an OperationDetails value, through a single
 * shared ListMapper instance. Every nullable text field becomes an empty string and the numeric id
 * is parsed. A sign flag is derived from whether a debit amount exists, and the scenario text
 * becomes a TransactionScenario. All values are then passed to the constructor in a fixed order.
 */
package sbp.operations.mapper;

import app.model.enums.TransactionScenario;

import api.response.SbpB2cTransactionsResponse;

import app.mapper2.ListMapper;

import operationmodel.OperationDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerModelMapper extends ListMapper<SbpB2cTransactionsResponse, OperationDetails> {
    public static final CustomerModelMapper INSTANCE = new CustomerModelMapper();

    private CustomerModelMapper() {
    }

    @Override
    public OperationDetails map(SbpB2cTransactionsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Long.parseLong throws NumberFormatException when the id is null, not a decimal number,
        // or outside the long range, so one bad record fails the whole map call. For example,
        // "12345" gives 12345L.
        long longValue = Long.parseLong(from.getId());
        String sbpOperId = from.getSbpOperId();
        // This and each following null check replace a missing field with "", so OperationDetails
        // never receives null text. Afterwards, an absent field and an empty one look the same.
        if (sbpOperId == null) {
            sbpOperId = "";
        }
        String str = sbpOperId;
        String sbpOperTime = from.getSbpOperTime();
        if (sbpOperTime == null) {
            sbpOperTime = "";
        }
        String str2 = sbpOperTime;
        String amountCredit = from.getAmountCredit();
        if (amountCredit == null) {
            amountCredit = "";
        }
        String str3 = amountCredit;
        String amountDebit = from.getAmountDebit();
        if (amountDebit == null) {
            amountDebit = "";
        }
        String str4 = amountDebit;
        String clientAccount = from.getClientAccount();
        if (clientAccount == null) {
            clientAccount = "";
        }
        String str5 = clientAccount;
        String contractorName = from.getContractorName();
        if (contractorName == null) {
            contractorName = "";
        }
        String str6 = contractorName;
        String paymentPurpose = from.getPaymentPurpose();
        if (paymentPurpose == null) {
            paymentPurpose = "";
        }
        String str7 = paymentPurpose;
        String contractorId = from.getContractorId();
        if (contractorId == null) {
            contractorId = "";
        }
        String str8 = contractorId;
        String contractorBankName = from.getContractorBankName();
        if (contractorBankName == null) {
            contractorBankName = "";
        }
        String str9 = contractorBankName;
        String merchantId = from.getMerchantId();
        if (merchantId == null) {
            merchantId = "";
        }
        String str10 = merchantId;
        String merchantName = from.getMerchantName();
        if (merchantName == null) {
            merchantName = "";
        }
        String str11 = merchantName;
        String status = from.getStatus();
        if (status == null) {
            status = "";
        }
        String str12 = status;
        // The debit amount is read a second time for the sign. "150.00" has length 6, so the sign
        // is "0". A null debit becomes "" with length 0, so the sign is "1", and an empty debit
        // gives "1" too.
        CharSequence amountDebit2 = from.getAmountDebit();
        if (amountDebit2 == null) {
            amountDebit2 = "";
        }
        // "0" when the operation has a debit amount, otherwise "1"
        String sign = amountDebit2.length() > 0 ? "0" : "1";
        TransactionScenario.Companion companion = TransactionScenario.Companion;
        String transactionScenario = from.getTransactionScenario();
        if (transactionScenario == null) {
            transactionScenario = "";
        }
        // A missing scenario reaches fromValue as "", so whatever fromValue returns for "" becomes
        // the scenario of every record without one.
        TransactionScenario scenario = companion.fromValue(transactionScenario);
        String qrId = from.getQrId();
        if (qrId == null) {
            qrId = "";
        }
        String str14 = qrId;
        String refId = from.getRefId();
        if (refId == null) {
            refId = "";
        }
        // Arguments are positional and mostly strings, so their order must match the
        // OperationDetails constructor exactly. A swap would still compile and would silently put
        // values in the wrong fields.
        OperationDetails operationDetails = new OperationDetails(longValue, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, sign, scenario, str14, refId);
        return operationDetails;
    }
}
