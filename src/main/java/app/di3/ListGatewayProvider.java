package app.di3;

import api.BankApi;
import app.api.bindings.ListGateway;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Each get() creates a new CachedListGateway with its own MemoryCache and registers it in
 * ApiModule. Separate instances therefore do not share cached data.
 */
public final class ListGatewayProvider implements d_2<ListGateway> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public ListGatewayProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ListGatewayProvider create(ApiModule module, a_2<BankApi> provider) {
        return new ListGatewayProvider(module, provider);
    }

    public static ListGateway provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideLayoutApi(api));
    }

    @Override
    public ListGateway get() {
        return provide(module, provider.get());
    }
}
