package app.remote;

import api.BankApi;

public final class LoginProvider implements vs.Factory<LoginService> {
    private final at.Provider<BankApi> apiProvider;

    public LoginProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static LoginProvider create(at.Provider<BankApi> provider) {
        return new LoginProvider(provider);
    }

    /**
     * Shared by get() and direct callers, so a LoginService is always built the same way.
     */
    public static LoginService newInstance(BankApi bankApi) {
        return new LoginService(bankApi);
    }

    @Override
    public LoginService get() {
        return newInstance(this.apiProvider.get());
    }
}
