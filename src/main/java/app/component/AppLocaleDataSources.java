package app.component;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;

/**
 * The app language data sources: the saved language and saving a new one.
 */
public interface AppLocaleDataSources {
    GetAppLocaleDs getAppLocaleGetDs();

    SetAppLocaleDs getAppLocaleSetDs();
}
