/*
 * Declares three void calls: a registration with an id and an AuthResultCallback, a reset and a
 * clear.
 */
package app.api2;

import core.Api;
import app.crypto2.AuthResultCallback;

public interface LifecycleApi extends Api {

    void registerLifecycle(String id, AuthResultCallback stake);

    void resetLifecycle();

    void clearLifecycle();
}
