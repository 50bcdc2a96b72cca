/*
 * Turns a list of tax task items into the number of items not yet finished, where finished means
 * both completedAt and completedBy are set. OverdueCountRepository uses it to map the overdue
 * documents response.
 */
package app.remote;

import api.response.TaxTaskItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

final class IncompleteCountMapper extends Lambda<Integer> implements Function1<List<TaxTaskItem>, Integer> {
    public static final IncompleteCountMapper INSTANCE = new IncompleteCountMapper();

    IncompleteCountMapper() {
        super(1);
    }

    /** Counts the items that do not have both values set. */
    @Override
    public final Integer invoke(List<TaxTaskItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int size = list.size();
        Iterable<TaxTaskItem> iterable = list;
        Collection arrayList = new ArrayList();
        // Collects only the items that have both fields set, so an item with just one of them
        // counts as unfinished.
        for (TaxTaskItem taxTaskItem : iterable) {
            if (taxTaskItem.getCompletedAt() != null && taxTaskItem.getCompletedBy() != null) {
                arrayList.add(taxTaskItem);
            }
        }
        // The result is the total minus the finished items; for example, 5 items with 2 finished
        // gives 3. An empty list gives 0.
        return Integer.valueOf(size - ((List) arrayList).size());
    }
}
