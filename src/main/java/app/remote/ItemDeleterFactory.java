/*
 * Dagger factory for ItemDeleter. get() builds a new ItemDeleter each call from whatever BankApi
 * the Provider returns. create wraps the Provider, and newInstance builds one from a given
 * BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemDeleterFactory implements Factory<ItemDeleter> {
    private final Provider<BankApi> provider;

    public ItemDeleterFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ItemDeleterFactory create(Provider<BankApi> provider) {
        return new ItemDeleterFactory(provider);
    }

    public static ItemDeleter newInstance(BankApi bankApi) {
        return new ItemDeleter(bankApi);
    }

    @Override
    public ItemDeleter get() {
        return newInstance(this.provider.get());
    }
}
