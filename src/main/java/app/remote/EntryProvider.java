/*
 * Dagger factory that builds a SettingsHandler from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntryProvider implements Factory<SettingsHandler> {
    private final Provider<BankApi> apiProvider;

    public EntryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static EntryProvider create(Provider<BankApi> provider) {
        return new EntryProvider(provider);
    }

    public static SettingsHandler newInstance(BankApi bankApi) {
        return new SettingsHandler(bankApi);
    }

    @Override
    public SettingsHandler get() {
        // Reads the api from the provider on every call and returns a new SettingsHandler each
        // time.
        return newInstance(this.apiProvider.get());
    }
}
