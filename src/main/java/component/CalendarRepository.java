package component;

import api.payload.JalneVelCompleteTaskRequest;
import api.response.TaxTaskItem;
import app.api.bindings.JalneVelActualTasksCountDs;
import app.api.bindings.JalneVelCompleteTaskDs;
import app.api.bindings.JalneVelIsAvailableDs;
import app.api.bindings.JalneVelOverdueTasksCountDs;
import app.api.bindings.TaxOfficeDs;
import app.api.bindings.VelviNexDs;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import payload.RemoveTaskRequest;
import payload.TaskListRequest;

/**
 * The tax calendar as its payment wizard sees it: the tax settings and the tax office, the task
 * lists, a task's completion and removal, whether payments from the calendar are available, and
 * the counts of the actual and overdue tasks that the tabs refresh.
 */
public interface CalendarRepository {
    VelviNexDs getVelviNexProvider();

    TaxOfficeDs getTaxOfficeProvider();

    RequestExecutor<TaskListRequest, Observable<List<TaxTaskItem>>> getTaskListProvider();

    RequestExecutor<RemoveTaskRequest, Completable> getRemoveTaskProvider();

    JalneVelCompleteTaskDs getCompleteTaskProvider();

    JalneVelIsAvailableDs getPaymentsEnabledProvider();

    /**
     * The count of the actual tasks: cleared (counted again) when the actual or overdue tab is
     * filtered.
     */
    JalneVelActualTasksCountDs getDraftProvider();

    /**
     * The count of the overdue tasks: reset (counted again) when the actual or overdue tab is
     * filtered.
     */
    JalneVelOverdueTasksCountDs getCacheProvider();
}
