package app.api2;

import base.BaseService;
import ws.q_2;

/**
 * Both counts come as q_2 values rather than as single z_2 results.
 */
public interface CounterService extends BaseService {
    q_2<Integer> observeMessageCount();

    q_2<Integer> observeTaskCount();
}
