package app.datasource;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;
import at.a_2;
import vs.d_2;

public final class AppLocaleDependenciesFactory implements d_2<AppLocaleDependencies> {

    private final a_2<GetAppLocaleDs> appLocaleGetDsProvider;

    private final a_2<SetAppLocaleDs> appLocaleSetDsProvider;

    public AppLocaleDependenciesFactory(
            a_2<GetAppLocaleDs> appLocaleGetDsProvider,
            a_2<SetAppLocaleDs> appLocaleSetDsProvider
    ) {
        this.appLocaleGetDsProvider = appLocaleGetDsProvider;
        this.appLocaleSetDsProvider = appLocaleSetDsProvider;
    }

    public static AppLocaleDependenciesFactory create(
            a_2<GetAppLocaleDs> appLocaleGetDsProvider,
            a_2<SetAppLocaleDs> appLocaleSetDsProvider
    ) {
        return new AppLocaleDependenciesFactory(
                appLocaleGetDsProvider,
                appLocaleSetDsProvider
        );
    }

    public static AppLocaleDependencies newInstance(
            GetAppLocaleDs getAppLocaleDs,
            SetAppLocaleDs setAppLocaleDs
    ) {
        return new AppLocaleDependencies(getAppLocaleDs, setAppLocaleDs);
    }

    @Override
    public AppLocaleDependencies get() {
        return newInstance(this.appLocaleGetDsProvider.get(), this.appLocaleSetDsProvider.get());
    }
}
