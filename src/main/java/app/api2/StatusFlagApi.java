package app.api2;

import core.Api;
import io.reactivex.rxjava3.core.Single;

public interface StatusFlagApi extends Api {

    /**
     * Returns directly, while checkStatusFlag returns through Single for a named flag.
     */
    boolean isEnabled();

    Single<Boolean> checkStatusFlag(String name);
}
