/*
 * Dagger factory that wires a LongIdFetcher to the BankApi obtained from its Provider.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactoryL0 implements Factory<LongIdFetcher> {
    private final Provider<BankApi> provider;

    public ApiServiceFactoryL0(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactoryL0 create(Provider<BankApi> provider) {
        return new ApiServiceFactoryL0(provider);
    }

    /**
     * Static entry point shared by get() and by code that already holds a BankApi and needs no
     * provider.
     */
    public static LongIdFetcher newInstance(BankApi bankApi) {
        return new LongIdFetcher(bankApi);
    }

    @Override
    public LongIdFetcher get() {
        // No instance is kept; every get() builds a fresh LongIdFetcher.
        return newInstance(this.provider.get());
    }
}
