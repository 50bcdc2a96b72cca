package app.api2;

import base.BaseService;
import ws.b_2;

public interface ConnectionController extends BaseService {
    b_2 setConnected(boolean connected);

    b_2 setActive(boolean active);

    /**
     * reconnect returns void, unlike the two setters, which return b_2.
     */
    void reconnect();
}
