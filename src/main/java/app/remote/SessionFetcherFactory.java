/*
 * Dagger factory that builds ApiCompletableSource, the employee-block source, from a provided
 * BankApi.
 */
package app.remote;

import javax.inject.Provider;
import api.BankApi;
import dagger.internal.Factory;

public final class SessionFetcherFactory implements Factory<ApiCompletableSource> {
    private final Provider<BankApi> provider;

    public SessionFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SessionFetcherFactory create(Provider<BankApi> provider) {
        return new SessionFetcherFactory(provider);
    }

    public static ApiCompletableSource newInstance(BankApi bankApi) {
        return new ApiCompletableSource(bankApi);
    }

    @Override
    public ApiCompletableSource get() {
        // A new ApiCompletableSource is created on every get(), each holding the BankApi the
        // provider returned for that call.
        return newInstance(this.provider.get());
    }
}
