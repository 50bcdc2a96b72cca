/*
 * Factory for ListGateway. get() resolves the BankApi and calls ApiModule.provideLayoutApi, which
 * wraps the api in a CachedListGateway with a fresh MemoryCache and registers it. Each get()
 * therefore adds a separate gateway, with a separate cache, to the module's list.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.ListGateway;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListGatewayProvider implements Factory<ListGateway> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public ListGatewayProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ListGatewayProvider create(ApiModule module, Provider<BankApi> provider) {
        return new ListGatewayProvider(module, provider);
    }

    public static ListGateway provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideLayoutApi(api));
    }

    @Override
    public ListGateway get() {
        return provide(module, provider.get());
    }
}
