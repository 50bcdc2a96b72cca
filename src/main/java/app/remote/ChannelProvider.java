package app.remote;

import api.BankApi;

public final class ChannelProvider implements vs.Factory<ChannelService> {
    private final at.Provider<BankApi> apiProvider;

    public ChannelProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ChannelProvider create(at.Provider<BankApi> provider) {
        return new ChannelProvider(provider);
    }

    public static ChannelService newInstance(BankApi bankApi) {
        return new ChannelService(bankApi);
    }

    /**
     * A fresh ChannelService per get(); the provider is queried every time rather than once at
     * construction.
     */
    @Override
    public ChannelService get() {
        return newInstance(this.apiProvider.get());
    }
}
