/*
 * Filters a mapped transaction list with a TransactionFilterPredicate built from the filter given
 * at construction; getTransactions applies it after mapping.
 */
package app.documents2;

import app.model.ObdeDexTransactionInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import transactionfilter.ObdeDexTransactionFilterParam;
import transactionfilter.TransactionFilterPredicate;

final class TransactionFilter extends Lambda implements Function1 {
    final ObdeDexTransactionFilterParam filter;

    TransactionFilter(ObdeDexTransactionFilterParam filter) {
        super(1);
        this.filter = filter;
    }

    public final List<ObdeDexTransactionInfo> filterTransactions(List<ObdeDexTransactionInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        
        // The predicate is built once per list, not once per item.
        Function1 predicate = new TransactionFilterPredicate(filter);
        
        // A new list holds the kept items in input order; an empty input gives an empty list, and
        // the input list itself is not modified.
        List<ObdeDexTransactionInfo> result = new ArrayList<>();
        for (ObdeDexTransactionInfo item : it) {
            if ((Boolean) predicate.invoke(item)) {
                result.add(item);
            }
        }
        
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return filterTransactions((List) o);
    }
}
