package app.remote;

import api.BankApi;

public final class SearchProvider implements vs.Factory<LinkHandler> {
    private final at.Provider<BankApi> apiProvider;

    public SearchProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SearchProvider create(at.Provider<BankApi> provider) {
        return new SearchProvider(provider);
    }

    /**
     * Builds a LinkHandler without a provider, for callers that already hold the API.
     */
    public static LinkHandler newInstance(BankApi bankApi) {
        return new LinkHandler(bankApi);
    }

    /**
     * Every get() asks the provider for the API and returns a new LinkHandler.
     */
    @Override
    public LinkHandler get() {
        return newInstance(this.apiProvider.get());
    }
}
