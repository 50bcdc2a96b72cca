/*
 * Factory for BalanceRepository. get() pulls a BankApi from the injected provider at call time and
 * passes it, with the module, to provide. provide calls ApiModule.provideRegistryApi and rejects a
 * null result. Nothing is cached, so each get() yields a new BalanceService.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.BalanceRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceRepositoryProvider implements Factory<BalanceRepository> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public BalanceRepositoryProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static BalanceRepositoryProvider create(ApiModule module, Provider<BankApi> provider) {
        return new BalanceRepositoryProvider(module, provider);
    }

    public static BalanceRepository provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideRegistryApi(api));
    }

    @Override
    public BalanceRepository get() {
        return provide(module, provider.get());
    }
}
