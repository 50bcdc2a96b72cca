package app.api2;

import core.Api;

public interface FlagApi extends Api {

    /**
     * This is the only member, and it returns directly rather than through a Single wrapper.
     */
    boolean isFlagSet();
}
