/*
 * Dagger factory for DocumentCounterStore. get() builds a new store on every call, so each
 * instance starts with its own empty count and subscription maps. create wraps the BankApi
 * Provider, and newInstance builds one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentCounterStoreFactory implements Factory<DocumentCounterStore> {
    private final Provider<BankApi> provider;

    public DocumentCounterStoreFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static DocumentCounterStoreFactory create(Provider<BankApi> provider) {
        return new DocumentCounterStoreFactory(provider);
    }

    public static DocumentCounterStore newInstance(BankApi bankApi) {
        return new DocumentCounterStore(bankApi);
    }

    @Override
    public DocumentCounterStore get() {
        return newInstance(this.provider.get());
    }
}
