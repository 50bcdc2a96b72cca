/*
 * Comparator for CreditPaymentScheduleItem objects that compares their pay dates with the two
 * arguments swapped.
 */
package app.credit.schedule;

import credit.schedule.CreditPaymentScheduleItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// latest payment date first
public final class ByDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Non-item arguments throw ClassCastException; because the arguments are swapped,
        // compareValues puts null dates last.
        return ComparisonsKt.compareValues(((CreditPaymentScheduleItem) t2).getPayDate(), ((CreditPaymentScheduleItem) t1).getPayDate());
    }
}
