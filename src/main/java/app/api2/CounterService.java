package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Observable;

/**
 * Both counts come as q_2 values rather than as single z_2 results.
 */
public interface CounterService extends BaseService {
    Observable<Integer> observeMessageCount();

    Observable<Integer> observeTaskCount();
}
