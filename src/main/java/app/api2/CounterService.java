package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Observable;

/**
 * Both counts come as Observable values rather than as single Single results.
 */
public interface CounterService extends BaseService {
    Observable<Integer> observeMessageCount();

    Observable<Integer> observeTaskCount();

    // The counter screen's names: the count of actual items is the first one, of overdue items the
    // second (OperationCounter asks for them in that order, by status).

    default Observable<Integer> getActualCount() {
        return observeMessageCount();
    }

    default Observable<Integer> getOverdueCount() {
        return observeTaskCount();
    }
}
