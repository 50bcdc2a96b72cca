/*
 * Builds AppLocaleDependencies on request as a Dagger Factory, from two Provider holders: one for
 * the getter source and one for the setter source. The constructor and create() only keep the
 * holders. get() asks each holder once, getter first, and passes both results through newInstance
 * to the AppLocaleDependencies constructor, where the null checks run.
 */
package app.datasource;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppLocaleDependenciesFactory implements Factory<AppLocaleDependencies> {

    private final Provider<GetAppLocaleDs> appLocaleGetDsProvider;

    private final Provider<SetAppLocaleDs> appLocaleSetDsProvider;

    public AppLocaleDependenciesFactory(
            Provider<GetAppLocaleDs> appLocaleGetDsProvider,
            Provider<SetAppLocaleDs> appLocaleSetDsProvider
    ) {
        this.appLocaleGetDsProvider = appLocaleGetDsProvider;
        this.appLocaleSetDsProvider = appLocaleSetDsProvider;
    }

    public static AppLocaleDependenciesFactory create(
            Provider<GetAppLocaleDs> appLocaleGetDsProvider,
            Provider<SetAppLocaleDs> appLocaleSetDsProvider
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
        // Each call builds a fresh AppLocaleDependencies. Whether two results share sources
        // depends only on what the two holders return.
        return newInstance(this.appLocaleGetDsProvider.get(), this.appLocaleSetDsProvider.get());
    }
}
