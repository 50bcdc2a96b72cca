package app.api2;

import base.BaseService;
import ws.b_2;

public interface SignatureService extends BaseService {
    /**
     * login and token are both Strings; passing them swapped still compiles.
     */
    b_2 saveCredentials(String login, String token);

    boolean isConfigured();
}
