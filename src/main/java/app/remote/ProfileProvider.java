package app.remote;

import api.BankApi;

public final class ProfileProvider implements vs.Factory<DeviceHandler> {
    private final at.Provider<BankApi> apiProvider;

    public ProfileProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ProfileProvider create(at.Provider<BankApi> provider) {
        return new ProfileProvider(provider);
    }

    public static DeviceHandler newInstance(BankApi bankApi) {
        return new DeviceHandler(bankApi);
    }

    /**
     * No instance is kept: each get() pulls the current API from the provider and wraps it in a
     * new DeviceHandler.
     */
    @Override
    public DeviceHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
