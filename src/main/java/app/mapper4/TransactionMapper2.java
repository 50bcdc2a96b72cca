/*
 * Converts one SBP B2C transaction into the shared Operation model. It fills the amount, a
 * reformatted date and the contractor and merchant values, and leaves most other positions null.
 * The amount is the credit amount when present and non-empty, otherwise the debit amount. The
 * operation time is parsed with a day.month.year hour:minute:second pattern and formatted again
 * through DateUtils.formatDate.
 */
package app.mapper4;

import api.response.SbpB2cTransactionsResponse;
import app.date.DateUtils;
import app.mapper2.Mapper;
import app.model.Operation;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionMapper2 implements Mapper<SbpB2cTransactionsResponse, Operation> {

    public static final TransactionMapper2 INSTANCE = new TransactionMapper2();

    private TransactionMapper2() {}

    @Override
    public Operation map(SbpB2cTransactionsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String amountCredit = from.getAmountCredit() == null
            ? ""
            : from.getAmountCredit();
        // A null credit first becomes an empty string, so both null and "" fall through to the
        // debit amount, which may itself be null.
        String sum = amountCredit.length() == 0
            ? from.getAmountDebit()
            : amountCredit;

        DateUtils dateUtils = DateUtils.instance;
        String sbpOperTime = from.getSbpOperTime() == null
            ? ""
            : from.getSbpOperTime();

        // The time string must match the dotted pattern, for example two-digit day, two-digit
        // month, four-digit year, then a 24-hour time with seconds.
        String date = DateUtils.formatDate$default(dateUtils, dateUtils.parseDate(sbpOperTime, "dd.MM.yyyy HH:mm:ss"), null, 2, null);
        String contractorName = from.getContractorName();
        String contractorBankName = from.getContractorBankName();
        String contractorId = from.getContractorId();
        String contractorIdType = from.getContractorIdType();
        String contractorId2 = from.getContractorId();
        String merchantId = from.getMerchantId();
        // The sum and date sit in the fifth and sixth of the 64 positions, the slots where
        // StatementMapper passes the amount text and operation date. The empty string sits in the
        // thirty-fourth slot, where StatementMapper passes its comment.
        return new Operation(
            null,
            null,
            null,
            null,
            sum,
            date,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            contractorName,
            null,
            null,
            null,
            contractorBankName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            contractorId,
            contractorIdType,
            null,
            contractorId2,
            merchantId,
            null,
            null);
    }
}
