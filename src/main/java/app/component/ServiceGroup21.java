package app.component;

import app.api.bindings.ClientShortInfoDs;
import network.ApiExecutor;

/**
 * Client organisations and client info as the main screen and client use cases see them.
 */
public interface ServiceGroup21 {
    ClientShortInfoDs getProvider1();

    ApiExecutor getProvider2();

    ClientShortInfoDs getProvider3();
}
