/*
 * Factory for ExecuteBinding. get() pulls the BankApi from the provider on each call, and provide
 * calls ApiModule.provideMetricsApi, which builds a new ReceiptGateway without registering it. A
 * null result throws through checkNotNullFromProvides.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.ExecuteBinding;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecuteBindingProvider implements Factory<ExecuteBinding> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public ExecuteBindingProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ExecuteBindingProvider create(ApiModule module, Provider<BankApi> provider) {
        return new ExecuteBindingProvider(module, provider);
    }

    public static ExecuteBinding provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideMetricsApi(api));
    }

    @Override
    public ExecuteBinding get() {
        return provide(module, provider.get());
    }
}
