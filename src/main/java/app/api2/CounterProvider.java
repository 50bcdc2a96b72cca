package app.api2;

import base.BaseService;
import ws.z_2;

public interface CounterProvider extends BaseService {
    /**
     * If the Integer inside is unboxed to int and is null, this throws NullPointerException.
     */
    z_2<Integer> getCount();
}
