package app.di3;

import api.BankApi;
import app.api.bindings.TripleRepository;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies TripleRepository via ApiModule.provideCatalogApi, which builds a new
 * ApiTripleRepository per call. That instance is not added to the module's clearable
 * registrations.
 */
public final class TripleRepositoryProvider implements d_2<TripleRepository> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public TripleRepositoryProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TripleRepositoryProvider create(ApiModule module, a_2<BankApi> provider) {
        return new TripleRepositoryProvider(module, provider);
    }

    public static TripleRepository provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideCatalogApi(api));
    }

    @Override
    public TripleRepository get() {
        return provide(module, provider.get());
    }
}
