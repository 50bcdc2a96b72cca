package app.component;

import app.api.bindings.DocsMenuListDs;
import app.api.bindings.MapSource2;
import app.cache.RequestExecutor;

/**
 * Document constructor: documents, menu and rights, as the constructor screens see them.
 */
public interface ServiceGroup23 {
    MapSource2 getProvider1();

    DocsMenuListDs getProvider2();

    RequestExecutor getProvider3();
}
