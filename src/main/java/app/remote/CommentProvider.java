package app.remote;

import api.BankApi;

public final class CommentProvider implements vs.Factory<ProfileHandler> {
    private final at.Provider<BankApi> apiProvider;

    public CommentProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static CommentProvider create(at.Provider<BankApi> provider) {
        return new CommentProvider(provider);
    }

    public static ProfileHandler newInstance(BankApi bankApi) {
        return new ProfileHandler(bankApi);
    }

    /**
     * Returns a new ProfileHandler per call, built from whatever API the provider yields at call
     * time.
     */
    @Override
    public ProfileHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
