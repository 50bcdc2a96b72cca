/*
 * Dagger factory that builds a ListService from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxProvider implements Factory<ListService> {
    private final Provider<BankApi> apiProvider;

    public InboxProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static InboxProvider create(Provider<BankApi> provider) {
        return new InboxProvider(provider);
    }

    public static ListService newInstance(BankApi bankApi) {
        return new ListService(bankApi);
    }

    @Override
    public ListService get() {
        // The api is read from the provider on every call, so each get gives a new ListService.
        return newInstance(this.apiProvider.get());
    }
}
