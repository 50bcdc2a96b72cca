/*
 * Converts one transaction info record into a list item. The expense flag is true only when the
 * type is EXPENSE. The transaction date is parsed with parseDate's second argument left at its
 * default. The operation date is parsed only when it is present and otherwise stays null. INSTANCE
 * and instance refer to the same object.
 */
package app.operation2;

import app.model.enums.TransactionType;

import kotlin.jvm.internal.Intrinsics;

import app.mapper2.ListMapper;

import app.model.ObdeDexTransactionInfo;

import obdedex.transaction.ObdeDexTransactionItem;

import app.util.StringExtKt;

public final class OperationMapper extends ListMapper<ObdeDexTransactionInfo, ObdeDexTransactionItem> {
    public static final OperationMapper INSTANCE = new OperationMapper();
    public static final OperationMapper instance = INSTANCE;

    private OperationMapper() {
    }

    @Override
    public ObdeDexTransactionItem map(ObdeDexTransactionInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String operDate;
        ObdeDexTransactionItem obdeDexTransactionItem = new ObdeDexTransactionItem(from.getUid(), from.getType() == TransactionType.EXPENSE, StringExtKt.parseDate(from.getTransactionDate(), null, 1, null), from.getAmount(), from.getCurrency(), from.getLocation(), from.getMcc(), (operDate = from.getOperDate()) != null ? StringExtKt.parseDate(operDate, null, 1, null) : null);
        return obdeDexTransactionItem;
    }
}
