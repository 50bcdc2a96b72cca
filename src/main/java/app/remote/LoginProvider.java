/*
 * Dagger factory that builds a LoginService from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginProvider implements Factory<LoginService> {
    private final Provider<BankApi> apiProvider;

    public LoginProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static LoginProvider create(Provider<BankApi> provider) {
        return new LoginProvider(provider);
    }

    public static LoginService newInstance(BankApi bankApi) {
        return new LoginService(bankApi);
    }

    @Override
    public LoginService get() {
        // The api is read from the provider on every call, so each get returns a new LoginService.
        return newInstance(this.apiProvider.get());
    }
}
