package app.employee;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import renteno.EmployeeOrderItemModel;

// Sorts orders by creation date, newest first (the orders carry no date: a later order has a
// greater document id)
public final class OrderDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the order. Swapping them back would sort oldest
        // first.
        return ComparisonsKt.compareValues(Long.valueOf(((EmployeeOrderItemModel) second).getId()), Long.valueOf(((EmployeeOrderItemModel) first).getId()));
    }
}
