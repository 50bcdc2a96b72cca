/*
 * Dagger factory that builds a ChannelService from a BankApi provider. The static create and
 * newInstance let callers build one without going through get.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelProvider implements Factory<ChannelService> {
    private final Provider<BankApi> apiProvider;

    public ChannelProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ChannelProvider create(Provider<BankApi> provider) {
        return new ChannelProvider(provider);
    }

    public static ChannelService newInstance(BankApi bankApi) {
        return new ChannelService(bankApi);
    }

    @Override
    public ChannelService get() {
        // Reads the api from the provider on every call, so each get returns a new ChannelService.
        return newInstance(this.apiProvider.get());
    }
}
