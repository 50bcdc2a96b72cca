package app.di3;

import api.BankApi;
import app.api.bindings.ExecuteBinding;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies ExecuteBinding via ApiModule.provideMetricsApi, which returns a new ReceiptGateway each
 * call. This one is not registered as clearable in the module.
 */
public final class ExecuteBindingProvider implements d_2<ExecuteBinding> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public ExecuteBindingProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ExecuteBindingProvider create(ApiModule module, a_2<BankApi> provider) {
        return new ExecuteBindingProvider(module, provider);
    }

    public static ExecuteBinding provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideMetricsApi(api));
    }

    @Override
    public ExecuteBinding get() {
        return provide(module, provider.get());
    }
}
