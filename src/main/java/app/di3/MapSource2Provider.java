package app.di3;

import api.BankApi;
import app.api.bindings.MapSource2;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Each get() makes ApiModule create a MapCache with its own MemoryCache and register it. Separate
 * calls do not share cached entries.
 */
public final class MapSource2Provider implements d_2<MapSource2> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public MapSource2Provider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MapSource2 provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideChannelApi(api));
    }

    public static MapSource2Provider create(ApiModule module, a_2<BankApi> provider) {
        return new MapSource2Provider(module, provider);
    }

    @Override
    public MapSource2 get() {
        return provide(module, provider.get());
    }
}
