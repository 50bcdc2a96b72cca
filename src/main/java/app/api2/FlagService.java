package app.api2;

import base.BaseService;
import ws.z_2;

public interface FlagService extends BaseService {
    /**
     * isActive answers at once; getIdentifier returns a z_2<String> instead.
     */
    boolean isActive();

    z_2<String> getIdentifier();
}
