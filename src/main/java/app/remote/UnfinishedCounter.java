/*
 * Counts the items in a task list whose finishedAt is null; CountingSessionSource uses the single
 * INSTANCE to turn each fetched list into a count.
 */
package app.remote;

import api.response.TaxTaskItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnfinishedCounter extends Lambda implements Function1 {
    public static final UnfinishedCounter INSTANCE = new UnfinishedCounter();

    UnfinishedCounter() {
        super(1);
    }

    public final Integer countUnfinished(List<TaxTaskItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable<TaxTaskItem> iterable = list;
        ArrayList<TaxTaskItem> unfinished = new ArrayList<>();
        // A list of three items where one has finishedAt set gives 2; an empty list gives 0.
        for (TaxTaskItem item : iterable) {
            if (item.getFinishedAt() == null) {
                unfinished.add(item);
            }
        }
        return unfinished.size();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast is unchecked, so a non-list argument throws ClassCastException.
        return countUnfinished((List) obj);
    }
}
