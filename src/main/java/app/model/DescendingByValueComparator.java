/*
 * Orders accounts largest remainder first by comparing the second argument's remainder with the
 * first's. For example, remainders 10, 30 and 20 sort to 30, 20, 10.
 */
package app.model;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingByValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        ClientInfo.BankInfo.BankAccountInfo a1 = (ClientInfo.BankInfo.BankAccountInfo) t2;
        ClientInfo.BankInfo.BankAccountInfo a2 = (ClientInfo.BankInfo.BankAccountInfo) t;
        return ComparisonsKt.compareValues(a1.getRemainder(), a2.getRemainder());
    }
}
