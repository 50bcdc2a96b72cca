/*
 * A predicate that keeps a transaction only when it matches the filter's search text, its category
 * and its date range, all three together. Text is tried, in turn, against the transaction date,
 * the amount as a string, the details, the location, the date again and the MCC. Category ALL
 * accepts any type, while INCOME and EXPENSE need the matching transaction type. The date test
 * uses DateRangeFilter on the parsed transaction date.
 */
package transactionfilter;

import app.model.ObdeDexTransactionInfo;
import app.model.enums.TransactionType;
import app.util.DateUtils;
import app.util.StringExtKt;

import app.util.DateRangeFilter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFilterPredicate implements Function1<ObdeDexTransactionInfo, Boolean> {
    private final ObdeDexTransactionFilterParam filter;

    public TransactionFilterPredicate(ObdeDexTransactionFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public Boolean invoke(ObdeDexTransactionInfo transaction) {
        boolean matchesText;
        boolean matchesCategory;
        boolean matchesDates;
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        if (StringExtKt.matchesQuery(transaction.getTransactionDate(), this.filter.getQueryText())) {
            matchesText = true;
        } else {
            String amount = transaction.getAmount().toString();
            Intrinsics.checkNotNullExpressionValue(amount, "toString(...)");
            // The alternatives short-circuit, so the first field that matches ends the text check.
            matchesText = StringExtKt.matchesQuery(amount, this.filter.getQueryText())
                    || StringExtKt.matchesQuery(transaction.getDetails(), this.filter.getQueryText())
                    || StringExtKt.matchesQuery(transaction.getLocation(), this.filter.getQueryText())
                    || StringExtKt.matchesQuery(transaction.getTransactionDate(), this.filter.getQueryText())
                    || StringExtKt.matchesQuery(transaction.getMcc(), this.filter.getQueryText());
        }
        // The filter's category type differs from the transaction's TransactionType, so each case
        // maps to its counterpart explicitly.
        switch (this.filter.getCategory()) {
            case ALL:
                matchesCategory = true;
                break;
            case INCOME:
                matchesCategory = transaction.getType() == TransactionType.INCOME;
                break;
            case EXPENSE:
                matchesCategory = transaction.getType() == TransactionType.EXPENSE;
                break;
            default:
                // Any category other than the three listed throws instead of passing or failing
                // the transaction.
                throw new NoWhenBranchMatchedException();
        }
        // The end date is moved to the end of its day, so a transaction late on the last day still
        // counts. A null end date stays null. The transaction date is parsed with toDate's default
        // format.
        matchesDates = new DateRangeFilter(this.filter.getDates().getStartDate(), this.filter.getDates().getEndDate() != null ? DateUtils.toEndOfDay(this.filter.getDates().getEndDate()) : null)
                .invoke(StringExtKt.toDate$default(transaction.getTransactionDate(), null, 1, null));
        // All three tests have already run at this point, so the date is parsed for every
        // transaction, even one that failed the text test.
        return matchesText && matchesCategory && matchesDates;
    }
}
