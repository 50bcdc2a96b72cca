/*
 * Builds one StatementOperations from a merchant statement by scanning merchants in order and
 * using the first one that has operations; the shared INSTANCE is the function applied to the
 * statement response.
 */
package app.documents2;

import api.response.SbpMerchantStatement;
import api.response.StatementOperations;
import java.math.BigDecimal;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The one SBP operation a merchant statement asked by its operation uid holds, as a statement
 * operation (getOperationById): a CREDIT transaction counts as its amount coming in, any other as
 * going out. A statement with no operation fails the chain.
 */
final class StatementOperationsMapper extends Lambda<StatementOperations> implements Function1<SbpMerchantStatement, StatementOperations> {
    public static final StatementOperationsMapper INSTANCE = new StatementOperationsMapper();

    StatementOperationsMapper() {
        super(1);
    }

    @Override
    public final StatementOperations invoke(SbpMerchantStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        List<SbpMerchantStatement.Merchant> merchants = statement.getMerchants();
        if (merchants != null) {
            for (SbpMerchantStatement.Merchant merchant : merchants) {
                List<SbpMerchantStatement.Operation> operations = merchant.getOperations();
                if (operations == null || operations.isEmpty()) {
                    continue;
                }
                // Only the first operation of the first merchant with a non-empty list is used.
                // For example, merchants [A with no operations, B with [x, y]] give x, with B's
                // account and merchant name.
                SbpMerchantStatement.Operation operation = operations.get(0);
                String amountText = operation.getAmount();
                // A missing or unparsable amount leaves both amount arguments null.
                BigDecimal amount = amountText == null ? null : StringsKt.toBigDecimalOrNull(amountText);
                // The match is exact and case-sensitive, so "credit" or a null type counts as
                // outgoing.
                boolean incoming = Intrinsics.areEqual(operation.getTransactionType(), "CREDIT");
                // The amount fills the sixth argument when outgoing and the seventh when incoming;
                // the other one stays null.
                return new StatementOperations(
                    operation.getSbpOperId(),
                    operation.getSbpOperTime(),
                    operation.getTransactionType(),
                    operation.getDocId(),
                    operation.getContractorName(),
                    incoming ? null : amount,
                    incoming ? amount : null,
                    operation.getPaymentPurpose(),
                    merchant.getAccount(),
                    operation.getRefId(),
                    merchant.getMerchantName(),
                    operation.getStatus()
                );
            }
        }
        // Reached when merchants is null or empty, or when no merchant has any operations.
        throw new NoSuchElementException("List is empty.");
    }
}
