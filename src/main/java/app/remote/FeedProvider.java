package app.remote;

import api.BankApi;

public final class FeedProvider implements vs.Factory<ContentDispositionHandler> {
    private final at.Provider<BankApi> apiProvider;

    public FeedProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static FeedProvider create(at.Provider<BankApi> provider) {
        return new FeedProvider(provider);
    }

    /**
     * Static path used when the API is at hand; get() routes through here, so both build handlers
     * identically.
     */
    public static ContentDispositionHandler newInstance(BankApi bankApi) {
        return new ContentDispositionHandler(bankApi);
    }

    @Override
    public ContentDispositionHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
