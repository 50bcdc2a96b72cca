package app.di3;

import api.BankApi;
import app.api.bindings.SubscriptionRemoval;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies SubscriptionRemoval through ApiModule.provideScheduleApi, which returns a new
 * SubscriptionRemover each time. Nothing is memoised here, so callers needing one shared instance
 * must keep it themselves.
 */
public final class SubscriptionRemovalProvider implements d_2<SubscriptionRemoval> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public SubscriptionRemovalProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SubscriptionRemovalProvider create(ApiModule module, a_2<BankApi> provider) {
        return new SubscriptionRemovalProvider(module, provider);
    }

    public static SubscriptionRemoval provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideScheduleApi(api));
    }

    @Override
    public SubscriptionRemoval get() {
        return provide(module, provider.get());
    }
}
