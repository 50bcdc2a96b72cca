package app.documents2;

import java.util.ArrayList;
import java.util.List;

import api.response.TaxTaskItem;

import qt.p;

final class TaskListMerger extends p implements pt.p {
    public static final TaskListMerger INSTANCE = new TaskListMerger();

    TaskListMerger() {
        super(2);
    }

    /**
     * Returns a new list with all actual tasks followed by all future tasks. Neither input is
     * modified, and tasks present in both lists appear twice.
     */
    public final List<TaxTaskItem> p(List<TaxTaskItem> actualTasks, List<TaxTaskItem> futureTasks) {
        qt.o_2.f(actualTasks, "actualTasks");
        qt.o_2.f(futureTasks, "futureTasks");
        List<TaxTaskItem> list = new ArrayList<>();
        list.addAll(actualTasks);
        list.addAll(futureTasks);
        return list;
    }

    @Override
    public Object p(Object o, Object o1) {
        return p((List) o, (List) o1);
    }
}
