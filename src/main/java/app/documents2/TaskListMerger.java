/*
 * Concatenates the actual and future task lists into a new ArrayList, with the actual items first,
 * for the merged branch of loadTaskList. Items present in both lists are kept twice.
 */
package app.documents2;

import java.util.ArrayList;
import java.util.List;

import api.response.TaxTaskItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class TaskListMerger extends Lambda implements Function2 {
    public static final TaskListMerger INSTANCE = new TaskListMerger();

    TaskListMerger() {
        super(2);
    }

    public final List<TaxTaskItem> invoke(List<TaxTaskItem> actualTasks, List<TaxTaskItem> futureTasks) {
        Intrinsics.checkNotNullParameter(actualTasks, "actualTasks");
        Intrinsics.checkNotNullParameter(futureTasks, "futureTasks");
        // A fresh list leaves both inputs untouched, even when they cannot be modified.
        List<TaxTaskItem> list = new ArrayList<>();
        list.addAll(actualTasks);
        list.addAll(futureTasks);
        return list;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((List) o, (List) o1);
    }
}
