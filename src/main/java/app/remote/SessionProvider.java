package app.remote;

import api.BankApi;

public final class SessionProvider implements vs.Factory<SessionService> {
    private final at.Provider<BankApi> apiProvider;

    public SessionProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SessionProvider create(at.Provider<BankApi> provider) {
        return new SessionProvider(provider);
    }

    public static SessionService newInstance(BankApi bankApi) {
        return new SessionService(bankApi);
    }

    /**
     * No SessionService is stored; every get() fetches the API from the provider and builds a new
     * one.
     */
    @Override
    public SessionService get() {
        return newInstance(this.apiProvider.get());
    }
}
