/*
 * Holds three document sources behind the DocsDataSources interface: a DocsMenuListDs, a
 * MapSource2 kept as docsDs, and a DocsListDs. Each one is null-checked, stored once in a final
 * field and returned as is by its getter.
 */
package app.datasource;

import app.api.bindings.DocsListDs;
import app.api.bindings.DocsMenuListDs;
import app.api.bindings.MapSource2;
import app.component.DocsDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class DocsDependencies implements DocsDataSources {
    private final DocsMenuListDs docsMenuListDs;
    private final MapSource2 docsDs;
    private final DocsListDs docsListDs;

    public DocsDependencies(
            DocsMenuListDs docsMenuListDs,
            MapSource2 docsDs,
            DocsListDs docsListDs
    ) {
        // All three arguments go through Intrinsics.checkNotNullParameter under their parameter names before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(docsMenuListDs, "docsMenuListDs");
        Intrinsics.checkNotNullParameter(docsDs, "docsDs");
        Intrinsics.checkNotNullParameter(docsListDs, "docsListDs");
        // The fields are written only once all three checks pass, so no instance exists with a
        // null source.
        this.docsMenuListDs = docsMenuListDs;
        this.docsDs = docsDs;
        this.docsListDs = docsListDs;
    }

    /**
     * Returns the MapSource2 passed as the second constructor argument.
     */
    @Override
    public MapSource2 getDocsDs() {
        return this.docsDs;
    }

    @Override
    public DocsMenuListDs getDocsMenuListDs() {
        return this.docsMenuListDs;
    }

    @Override
    public DocsListDs getDocsListDs() {
        return this.docsListDs;
    }
}
