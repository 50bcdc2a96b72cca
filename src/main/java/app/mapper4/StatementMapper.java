/*
 * Flattens a statement operation response into the Operation model. Totals go into a nested
 * Operation.Totals only when the response carries them, otherwise null is passed. Every other
 * field is passed through positionally, except two. The comment becomes empty when null. The
 * amount text is chosen by amountText from the credit or debit side. The last argument is null.
 */
package app.mapper4;

import api.response.StatementOperations;
import app.mapper2.Mapper;
import app.model.Operation;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class StatementMapper implements Mapper<StatementOperations, Operation> {

    public static final StatementMapper INSTANCE = new StatementMapper();

    private StatementMapper() {
    }

    @Override
    public Operation map(StatementOperations from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // Stays null when the response has no totals, so code reading the Operation must allow a
        // statement without totals.
        Operation.Totals totals = null;
        StatementOperations.Totals fromTotals = from.getTotals();
        if (fromTotals != null) {
            totals = new Operation.Totals(
                fromTotals.getStartBalance(),
                fromTotals.getEndBalance(),
                fromTotals.getDebitTotal(),
                fromTotals.getCreditTotal(),
                fromTotals.getOperationCount(),
                fromTotals.getCurrency(),
                fromTotals.getOperationDate(),
                fromTotals.getAccountNumber());
        }

        // Operation takes its 64 values by position. TransactionMapper2 calls the same
        // constructor, so both call sites must follow the constructor's order.
        Operation operation = new Operation(
            totals,
            from.getOperationId(),
            from.getDocumentNumber(),
            from.getDocumentDate(),
            amountText(from),
            from.getOperationDate(),
            from.getOperationCode(),
            from.getCorrespondentName(),
            from.getCorrespondentAccount(),
            from.getCorrespondentBic(),
            from.getDebitAccount(),
            from.getCreditAccount(),
            from.getDebitAmount(),
            from.getCreditAmount(),
            from.getCurrency(),
            from.getPurpose(),
            from.getPayerName(),
            from.getPayerInn(),
            from.getPayerKpp(),
            from.getPayeeName(),
            from.getPayeeInn(),
            from.getPayeeKpp(),
            from.getPayeeAccount(),
            from.getPayeeBic(),
            from.getValueDate(),
            from.getPostDate(),
            from.getChannel(),
            from.getReference(),
            from.getSource(),
            from.getCategory(),
            from.getSubcategory(),
            from.getDescription(),
            from.getStatus(),
            from.getComment() == null ? "" : from.getComment(),
            from.getTags(),
            from.getLocation(),
            from.getDeviceId(),
            from.getBranchId(),
            from.getDepartment(),
            from.getProject(),
            from.getContract(),
            from.getOperationHash(),
            from.getInvoiceDate(),
            from.getTaxCode(),
            from.getTaxRate(),
            from.getVatAmount(),
            from.getVatRate(),
            from.getNetAmount(),
            from.getGrossAmount(),
            from.getExchangeRate(),
            from.getExchangeDate(),
            from.getPaymentOrder(),
            from.getNote(),
            from.getAttachment(),
            from.getCreatedAt(),
            from.getUpdatedAt(),
            from.getDeletedAt(),
            from.getCreatedBy(),
            from.getUpdatedBy(),
            from.getApprovedBy(),
            from.getApprovedAt(),
            from.getRejectedAt(),
            from.getRejectedBy(),
            null);
        return operation;
    }

    /** The amount on the operation's side of the statement (credited, else debited), as text. */
    private static String amountText(StatementOperations from) {
        // Credit wins only when it is present and positive. A credit of 0.00 or below falls back
        // to the debit amount, even when that debit is null.
        BigDecimal amount = from.getCreditAmount() != null && from.getCreditAmount().signum() > 0 ? from.getCreditAmount() : from.getDebitAmount();
        // toPlainString writes no exponent, so 1E+3 becomes "1000". Null comes back when the
        // chosen side is null.
        return amount == null ? null : amount.toPlainString();
    }
}
