/*
 * Copies an Operation, filling the amount text and the SBP reference from other fields of the same
 * operation when they are empty, and passes every other field through unchanged. INSTANCE holds no
 * state, so one shared object serves every call.
 */
package app.documents2;

import app.model.Operation;
import java.math.BigDecimal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The statement operation as an SBP transaction: the SBP reference the statement carries becomes
 * the operation's SBP reference (what makes an incoming transfer refundable), and the amount on
 * its side of the statement becomes the amount text the refund form reads. What the operation
 * holds already is kept.
 */
final class OperationTransactionMapper extends Lambda<Operation> implements Function1<Operation, Operation> {
    public static final OperationTransactionMapper INSTANCE = new OperationTransactionMapper();

    OperationTransactionMapper() {
        super(1);
    }

    @Override
    public final Operation invoke(Operation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An amount text already present wins; only a null or empty one is derived. Credit is
        // tried first, so credit 150.00 with debit 20 gives "150.00". toPlainString avoids
        // exponent notation, so 1E+3 becomes "1000". With both amounts null the amount stays as it
        // was, null or empty.
        String amount = it.getAmount();
        if (amount == null || amount.length() == 0) {
            BigDecimal value = it.getCreditAmount() != null ? it.getCreditAmount() : it.getDebitAmount();
            amount = value != null ? value.toPlainString() : amount;
        }
        // An empty SBP reference falls back to the operation's generic reference, which may itself
        // be null.
        String sbpRefId = it.getSbpRefId();
        if (sbpRefId == null || sbpRefId.length() == 0) {
            sbpRefId = it.getReference();
        }
        // The constructor takes its fields by position: amount and sbpRefId must stay in their
        // slots, and every other argument is the operation's own getter in the same order.
        return new Operation(it.getTotals(), it.getUid(), it.getDocumentNumber(), it.getDocumentDate(), amount, it.getDate(),
                it.getCode(), it.getTitle(), it.getCounterpartyAccount(), it.getCounterpartyBic(), it.getPayerAccount(),
                it.getRecipientAccount(), it.getDebitAmount(), it.getCreditAmount(), it.getCurrency(), it.getPurpose(),
                it.getPayerName(), it.getInn(), it.getPayerKpp(), it.getRecipientName(), it.getRecipientInn(),
                it.getRecipientKpp(), it.getAccount(), it.getRecipientBic(), it.getOperDate(), it.getOperationDate(),
                it.getChannel(), it.getReference(), it.getSource(), it.getSourceDetails(), it.getTarget(),
                it.getTargetDetails(), it.getStatus(), it.getComment(), it.getTags(), it.getBank(), it.getBankDetails(),
                it.getCaptionName(), it.getCaptionValue(), it.getPrimary(), it.getContract(), it.getOperHash(),
                it.getOperTime(), it.getTaxCode(), it.getTaxRate(), it.getVatAmount(), it.getVatRate(), it.getNetAmount(),
                it.getGrossAmount(), it.getExchangeRate(), it.getExchangeDate(), it.getPaymentOrder(), it.getNote(),
                it.getAttachment(), it.getCreatedAt(), it.getUpdatedAt(), it.getDeletedAt(), it.getRecipientId(),
                it.getRecipientIdType(), sbpRefId, it.getRecipientPhone(), it.getMerchantId(), it.getMerchantName(),
                it.getExtra());
    }
}
