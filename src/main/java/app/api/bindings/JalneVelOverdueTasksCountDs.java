package app.api.bindings;

import api.payload.OverdueCountRequest;
import io.reactivex.rxjava3.core.Observable;

/**
 * refreshCount starts the work the observable results come from. observeCount asks the bank for a
 * stream of Integer with an OverdueCountRequest.
 */
public interface JalneVelOverdueTasksCountDs {
    void refreshCount();

    Observable<Integer> observeCount(OverdueCountRequest request);

    /**
     * refreshCount under the name the tax calendar's wizard calls it (CalendarRepository's cache).
     */
    default void reset() {
        refreshCount();
    }
}
