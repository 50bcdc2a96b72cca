/*
 * Dagger factory that builds a NameListService from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicProvider implements Factory<NameListService> {
    private final Provider<BankApi> apiProvider;

    public TopicProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static TopicProvider create(Provider<BankApi> provider) {
        return new TopicProvider(provider);
    }

    public static NameListService newInstance(BankApi bankApi) {
        return new NameListService(bankApi);
    }

    @Override
    public NameListService get() {
        // Reads the api from the provider on every call, so each get returns a fresh
        // NameListService.
        return newInstance(this.apiProvider.get());
    }
}
