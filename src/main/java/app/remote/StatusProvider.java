package app.remote;

import api.BankApi;

public final class StatusProvider implements vs.Factory<ConfigService> {
    private final at.Provider<BankApi> apiProvider;

    public StatusProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static StatusProvider create(at.Provider<BankApi> provider) {
        return new StatusProvider(provider);
    }

    public static ConfigService newInstance(BankApi bankApi) {
        return new ConfigService(bankApi);
    }

    /**
     * Returns a new ConfigService per call; the provider is consulted each time, not at
     * construction.
     */
    @Override
    public ConfigService get() {
        return newInstance(this.apiProvider.get());
    }
}
