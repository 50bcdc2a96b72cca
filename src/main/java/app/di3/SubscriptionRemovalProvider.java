/*
 * Factory for SubscriptionRemoval. get() resolves the BankApi at call time, and provide hands it
 * to ApiModule.provideScheduleApi, which builds a new SubscriptionRemover and does not register
 * it. checkNotNullFromProvides makes a null result fail here rather than where the value is
 * injected.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.SubscriptionRemoval;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionRemovalProvider implements Factory<SubscriptionRemoval> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public SubscriptionRemovalProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SubscriptionRemovalProvider create(ApiModule module, Provider<BankApi> provider) {
        return new SubscriptionRemovalProvider(module, provider);
    }

    public static SubscriptionRemoval provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideScheduleApi(api));
    }

    @Override
    public SubscriptionRemoval get() {
        return provide(module, provider.get());
    }
}
