package app.api2;

import core.Api;

public interface TokenApi extends Api {

    /**
     * This is the only member, and each call requests one token by name.
     */
    ws.z_2<String> loadToken(String name);
}
