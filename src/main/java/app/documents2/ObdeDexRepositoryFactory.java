/*
 * Dagger factory that builds a LocaleInteractor from a client repository, a Context and a list of
 * Clearable data sources.
 */
package app.documents2;

import android.content.Context;
import app.cache.Clearable;
import app.component.ServiceGroup17;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.List;

public final class ObdeDexRepositoryFactory implements Factory<LocaleInteractor> {
    private final Provider<ServiceGroup17> clientRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<List<Clearable>> dataSourcesProvider;

    public ObdeDexRepositoryFactory(Provider<ServiceGroup17> clientRepositoryProvider, Provider<Context> contextProvider, Provider<List<Clearable>> dataSourcesProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.contextProvider = contextProvider;
        this.dataSourcesProvider = dataSourcesProvider;
    }

    @Override
    public LocaleInteractor get() {
        // Each get() draws fresh values from the three providers and returns a new
        // LocaleInteractor, so nothing is shared between calls unless a provider shares it.
        return newInstance(this.clientRepositoryProvider.get(), this.contextProvider.get(), this.dataSourcesProvider.get());
    }

    public static ObdeDexRepositoryFactory create(Provider<ServiceGroup17> clientRepositoryProvider, Provider<Context> contextProvider, Provider<List<Clearable>> dataSourcesProvider) {
        return new ObdeDexRepositoryFactory(clientRepositoryProvider, contextProvider, dataSourcesProvider);
    }

    /**
     * Builds the instance directly from ready values, for callers that already hold them instead
     * of providers.
     */
    public static LocaleInteractor newInstance(ServiceGroup17 clientRepository, Context context, List<Clearable> dataSources) {
        return new LocaleInteractor(clientRepository, context, dataSources);
    }
}
