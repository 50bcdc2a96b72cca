package app.cardstatement;

import app.model.ObdeDexTransactionInfo;

import app.operation2.OperationMapper;

import obdedex.transaction.ObdeDexTransactionItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to OperationMapper.map on the receiver given at construction. It turns
 * transaction records into ObdeDexTransactionItem values for one page.
 */
final class TransactionsMapFunction extends FunctionReferenceImpl implements Function1 {
    TransactionsMapFunction(Object receiver) {
        super(1, receiver, OperationMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<ObdeDexTransactionItem> mapTransactions(List<ObdeDexTransactionInfo> items) {
        Intrinsics.checkNotNullParameter(items, "p0");
        return ((OperationMapper) this.receiver).map(items);
    }

    @Override
    public Object invoke(Object items) {
        return mapTransactions((List) items);
    }
}
