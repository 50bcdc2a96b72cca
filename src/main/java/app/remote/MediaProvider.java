package app.remote;

import api.BankApi;

public final class MediaProvider implements vs.Factory<FileLinkHandler> {
    private final at.Provider<BankApi> apiProvider;

    public MediaProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static MediaProvider create(at.Provider<BankApi> provider) {
        return new MediaProvider(provider);
    }

    public static FileLinkHandler newInstance(BankApi bankApi) {
        return new FileLinkHandler(bankApi);
    }

    /**
     * Each get() creates a separate FileLinkHandler; two calls never share one through this
     * factory.
     */
    @Override
    public FileLinkHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
