/*
 * Dagger factory for ObjectListProvider. get() builds a new ObjectListProvider on every call from
 * the BankApi its Provider returns then, with no caching. create wraps the Provider, and
 * newInstance builds one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObjectListProviderFactory implements Factory<ObjectListProvider> {
    private final Provider<BankApi> provider;

    public ObjectListProviderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ObjectListProviderFactory create(Provider<BankApi> provider) {
        return new ObjectListProviderFactory(provider);
    }

    public static ObjectListProvider newInstance(BankApi bankApi) {
        return new ObjectListProvider(bankApi);
    }

    @Override
    public ObjectListProvider get() {
        return newInstance(this.provider.get());
    }
}
