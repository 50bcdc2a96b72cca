package app.api.bindings;

import api.payload.ScheduleRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * updateSchedule sends a ScheduleRequest to the bank and completes when the server has taken it.
 */
public interface ScheduleBinding {
    Completable updateSchedule(ScheduleRequest request);
}
