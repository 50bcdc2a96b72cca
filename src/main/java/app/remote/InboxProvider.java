package app.remote;

import api.BankApi;

public final class InboxProvider implements vs.Factory<ListService> {
    private final at.Provider<BankApi> apiProvider;

    public InboxProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static InboxProvider create(at.Provider<BankApi> provider) {
        return new InboxProvider(provider);
    }

    public static ListService newInstance(BankApi bankApi) {
        return new ListService(bankApi);
    }

    /**
     * Each get() returns a new ListService over the API the provider hands back then.
     */
    @Override
    public ListService get() {
        return newInstance(this.apiProvider.get());
    }
}
