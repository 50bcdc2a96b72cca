package app.remote;

import api.BankApi;

public final class TopicProvider implements vs.Factory<NameListService> {
    private final at.Provider<BankApi> apiProvider;

    public TopicProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TopicProvider create(at.Provider<BankApi> provider) {
        return new TopicProvider(provider);
    }

    public static NameListService newInstance(BankApi bankApi) {
        return new NameListService(bankApi);
    }

    /**
     * Builds a separate NameListService on each call from the API the provider returns at that
     * moment.
     */
    @Override
    public NameListService get() {
        return newInstance(this.apiProvider.get());
    }
}
