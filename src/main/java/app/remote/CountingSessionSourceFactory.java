/*
 * Dagger factory that builds a CountingSessionSource from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CountingSessionSourceFactory implements Factory<CountingSessionSource> {
    private final Provider<BankApi> provider;

    public CountingSessionSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CountingSessionSourceFactory create(Provider<BankApi> provider) {
        return new CountingSessionSourceFactory(provider);
    }

    public static CountingSessionSource newInstance(BankApi bankApi) {
        return new CountingSessionSource(bankApi);
    }

    @Override
    public CountingSessionSource get() {
        // Each call makes a new instance with its own BehaviorSubject, so counts are shared only
        // among observers of the same instance.
        return newInstance(this.provider.get());
    }
}
