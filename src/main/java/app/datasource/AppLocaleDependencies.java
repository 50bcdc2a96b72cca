package app.datasource;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;
import app.component.AppLocaleDataSources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the source that reads the app locale and the source that writes it.
 */
public final class AppLocaleDependencies implements AppLocaleDataSources {

    private final GetAppLocaleDs appLocaleGetDs;

    private final SetAppLocaleDs appLocaleSetDs;

    /**
     * The parameters are named getAppLocaleDs and setAppLocaleDs, while the fields and getters use
     * appLocaleGetDs and appLocaleSetDs. The Intrinsics.checkNotNullParameter labels follow the parameter names.
     */
    public AppLocaleDependencies(
            GetAppLocaleDs getAppLocaleDs,
            SetAppLocaleDs setAppLocaleDs
    ) {
        Intrinsics.checkNotNullParameter(getAppLocaleDs, "getAppLocaleDs");
        Intrinsics.checkNotNullParameter(setAppLocaleDs, "setAppLocaleDs");
        this.appLocaleGetDs = getAppLocaleDs;
        this.appLocaleSetDs = setAppLocaleDs;
    }

    @Override
    public GetAppLocaleDs getAppLocaleGetDs() {
        return this.appLocaleGetDs;
    }

    @Override
    public SetAppLocaleDs getAppLocaleSetDs() {
        return this.appLocaleSetDs;
    }
}
