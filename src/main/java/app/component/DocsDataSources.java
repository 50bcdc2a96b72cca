package app.component;

import app.api.bindings.DocsListDs;
import app.api.bindings.DocsMenuListDs;
import app.api.bindings.MapSource2;

/**
 * The document list sources of the documents menu.
 */
public interface DocsDataSources {
    MapSource2 getDocsDs();

    DocsMenuListDs getDocsMenuListDs();

    DocsListDs getDocsListDs();
}
