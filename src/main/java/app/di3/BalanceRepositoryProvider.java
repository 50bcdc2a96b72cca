package app.di3;

import api.BankApi;
import app.api.bindings.BalanceRepository;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies a BalanceRepository built by ApiModule.provideRegistryApi. Nothing is cached here, so
 * every get() call yields a newly built BalanceService.
 */
public final class BalanceRepositoryProvider implements d_2<BalanceRepository> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public BalanceRepositoryProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BalanceRepositoryProvider create(ApiModule module, a_2<BankApi> provider) {
        return new BalanceRepositoryProvider(module, provider);
    }

    public static BalanceRepository provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideRegistryApi(api));
    }

    @Override
    public BalanceRepository get() {
        return provide(module, provider.get());
    }
}
