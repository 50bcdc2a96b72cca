/*
 * Factory for TripleRepository. get() takes the BankApi from the provider and calls the static
 * provide, which invokes ApiModule.provideCatalogApi to build a new ApiTripleRepository. That
 * object is not registered, and a null result throws in checkNotNullFromProvides.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.TripleRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripleRepositoryProvider implements Factory<TripleRepository> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public TripleRepositoryProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TripleRepositoryProvider create(ApiModule module, Provider<BankApi> provider) {
        return new TripleRepositoryProvider(module, provider);
    }

    public static TripleRepository provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideCatalogApi(api));
    }

    @Override
    public TripleRepository get() {
        return provide(module, provider.get());
    }
}
