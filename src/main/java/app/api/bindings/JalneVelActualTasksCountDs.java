package app.api.bindings;

import api.payload.CountRequest;
import io.reactivex.rxjava3.core.Observable;

/**
 * startCounting starts the work the observable results come from. observeCount asks the bank for a
 * stream of Integer with a CountRequest.
 */
public interface JalneVelActualTasksCountDs {
    void startCounting();

    Observable<Integer> observeCount(CountRequest request);

    /**
     * startCounting under the name the tax calendar's wizard calls it (CalendarRepository's drafts).
     */
    default void clear() {
        startCounting();
    }
}
