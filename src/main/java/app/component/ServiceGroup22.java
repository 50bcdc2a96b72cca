package app.component;

import app.api.bindings.CancelSource;
import app.api.bindings.ReferenceBinding;
import app.cache.RequestExecutor;

/**
 * Cloud signing keys and products as the main screen and key screens see them.
 */
public interface ServiceGroup22 {
    ReferenceBinding getProvider1();

    CancelSource getProvider2();

    RequestExecutor getProvider3();
}
