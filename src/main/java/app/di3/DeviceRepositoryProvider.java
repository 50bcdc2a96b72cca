/*
 * Factory for DeviceRepository. Each get() takes the current BankApi from the provider and calls
 * ApiModule.provideBillingApi through the static provide, which throws if the result is null. The
 * ApiDeviceRepository built there is not added to the module's registrations.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.DeviceRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceRepositoryProvider implements Factory<DeviceRepository> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public DeviceRepositoryProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DeviceRepository provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideBillingApi(api));
    }

    public static DeviceRepositoryProvider create(ApiModule module, Provider<BankApi> provider) {
        return new DeviceRepositoryProvider(module, provider);
    }

    @Override
    public DeviceRepository get() {
        return provide(module, provider.get());
    }
}
