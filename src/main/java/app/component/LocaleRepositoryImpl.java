/*
 * Exposes the app language getter and setter sources by reading them from one injected
 * AppLocaleDataSources holder on each call, rather than copying them at construction.
 */
package app.component;

import app.api.bindings.GetAppLocaleDs;
import app.api.bindings.SetAppLocaleDs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app language repository over the app language data sources.
 */
public final class LocaleRepositoryImpl implements ServiceGroup17 {
    private final AppLocaleDataSources dataSources;

    public LocaleRepositoryImpl(AppLocaleDataSources dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    /**
     * Each call asks the holder again, so the source returned is whatever the holder gives at that
     * moment.
     */
    @Override
    public GetAppLocaleDs getProvider1() {
        return this.dataSources.getAppLocaleGetDs();
    }

    @Override
    public SetAppLocaleDs getProvider2() {
        return this.dataSources.getAppLocaleSetDs();
    }
}
