package app.component;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;

/**
 * The app language as the locale and currency conversion screens see it.
 */
public interface ServiceGroup17 {
    GetAppLocaleDs getProvider1();

    SetAppLocaleDs getProvider2();
}
