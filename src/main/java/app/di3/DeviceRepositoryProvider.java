package app.di3;

import api.BankApi;
import app.api.bindings.DeviceRepository;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies DeviceRepository via ApiModule.provideBillingApi, which returns a new uncached
 * ApiDeviceRepository per call. It never enters the module's registrations list.
 */
public final class DeviceRepositoryProvider implements d_2<DeviceRepository> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public DeviceRepositoryProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DeviceRepository provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideBillingApi(api));
    }

    public static DeviceRepositoryProvider create(ApiModule module, a_2<BankApi> provider) {
        return new DeviceRepositoryProvider(module, provider);
    }

    @Override
    public DeviceRepository get() {
        return provide(module, provider.get());
    }
}
