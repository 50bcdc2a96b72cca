package app.employee;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import renteno.EmployeeOrderItemModel;

// Sorts orders by creation date, newest first
public final class OrderDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the order. Swapping them back would sort oldest
        // first.
        return ComparisonsKt.compareValues(((EmployeeOrderItemModel) second).getDetails().getCreatedAt(), ((EmployeeOrderItemModel) first).getDetails().getCreatedAt());
    }
}
