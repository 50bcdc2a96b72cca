/*
 * Dagger factory that builds a DeviceHandler from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileProvider implements Factory<DeviceHandler> {
    private final Provider<BankApi> apiProvider;

    public ProfileProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ProfileProvider create(Provider<BankApi> provider) {
        return new ProfileProvider(provider);
    }

    public static DeviceHandler newInstance(BankApi bankApi) {
        return new DeviceHandler(bankApi);
    }

    @Override
    public DeviceHandler get() {
        // Reads the api from the provider on every call and returns a new DeviceHandler each time.
        return newInstance(this.apiProvider.get());
    }
}
