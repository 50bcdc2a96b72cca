package app.api2;

import base.BaseService;
import io.reactivex.rxjava3.core.Completable;

public interface ConnectionController extends BaseService {
    Completable setConnected(boolean connected);

    Completable setActive(boolean active);

    /**
     * reconnect returns void, unlike the two setters, which return Completable.
     */
    void reconnect();
}
