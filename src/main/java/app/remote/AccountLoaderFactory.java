/*
 * Dagger factory for AccountLoader. get() builds a new AccountLoader on every call from whatever
 * BankApi the Provider returns at that moment, with no caching. create wraps a Provider, and
 * newInstance builds one from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLoaderFactory implements Factory<AccountLoader> {
    private final Provider<BankApi> provider;

    public AccountLoaderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static AccountLoaderFactory create(Provider<BankApi> provider) {
        return new AccountLoaderFactory(provider);
    }

    public static AccountLoader newInstance(BankApi bankApi) {
        return new AccountLoader(bankApi);
    }

    @Override
    public AccountLoader get() {
        return newInstance(this.provider.get());
    }
}
