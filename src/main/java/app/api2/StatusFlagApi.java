package app.api2;

import core.Api;

public interface StatusFlagApi extends Api {

    /**
     * Returns directly, while checkStatusFlag returns through ws.z_2 for a named flag.
     */
    boolean isEnabled();

    ws.z_2<Boolean> checkStatusFlag(String name);
}
