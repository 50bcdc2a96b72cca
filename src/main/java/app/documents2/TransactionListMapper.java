/*
 * Maps the whole transaction list in one call, so the output's length and order are whatever
 * ObdeDexTransactionMapper.map returns.
 */
package app.documents2;

import api.response.ObdeDexTransaction;
import app.model.ObdeDexTransactionInfo;
import app.mapper4.ObdeDexTransactionMapper;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Function1 around ObdeDexTransactionMapper.map. The gateway calls mapTransactions directly
 * to keep the element types.
 */
final class TransactionListMapper extends FunctionReferenceImpl implements Function1 {
    TransactionListMapper(Object receiver) {
        super(1, receiver, ObdeDexTransactionMapper.class, "map", 
              "map(Ljava/util/List;)Ljava/util/List;", 
              0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry; the raw List cast does not check element types.
        return mapTransactions((List) o);
    }
    
    public final List<ObdeDexTransactionInfo> mapTransactions(List<ObdeDexTransaction> value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver must be an ObdeDexTransactionMapper; null input is rejected first.
        return ((ObdeDexTransactionMapper) receiver).map(value);
    }
}
