/*
 * Factory for MapSource2. provide calls ApiModule.provideChannelApi, which builds a MapCache over
 * the BankApi with its own MemoryCache and registers it. get() supplies the BankApi from the
 * provider, so every get() registers one more MapCache.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.MapSource2;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSource2Provider implements Factory<MapSource2> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public MapSource2Provider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MapSource2 provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideChannelApi(api));
    }

    public static MapSource2Provider create(ApiModule module, Provider<BankApi> provider) {
        return new MapSource2Provider(module, provider);
    }

    @Override
    public MapSource2 get() {
        return provide(module, provider.get());
    }
}
