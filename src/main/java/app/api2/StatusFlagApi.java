package app.api2;

import core.Api;
import io.reactivex.rxjava3.core.Single;

public interface StatusFlagApi extends Api {

    /**
     * Returns directly, while checkStatusFlag returns through ws.z_2 for a named flag.
     */
    boolean isEnabled();

    Single<Boolean> checkStatusFlag(String name);
}
