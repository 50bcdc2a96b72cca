package app.remote;

import api.BankApi;

public final class EntryProvider implements vs.Factory<SettingsHandler> {
    private final at.Provider<BankApi> apiProvider;

    public EntryProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static EntryProvider create(at.Provider<BankApi> provider) {
        return new EntryProvider(provider);
    }

    public static SettingsHandler newInstance(BankApi bankApi) {
        return new SettingsHandler(bankApi);
    }

    /**
     * Each call builds a fresh SettingsHandler from the API the provider supplies at that moment;
     * nothing is reused.
     */
    @Override
    public SettingsHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
