/*
 * Dagger factory for ScheduleRepository. Each get asks the stored provider for a BankApi and
 * creates a new repository from it through create; of only wraps the provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScheduleRepositoryProvider implements Factory<ScheduleRepository> {
    private final Provider<BankApi> apiProvider;

    public ScheduleRepositoryProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ScheduleRepositoryProvider of(Provider<BankApi> provider) {
        return new ScheduleRepositoryProvider(provider);
    }

    public static ScheduleRepository create(BankApi bankApi) {
        return new ScheduleRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public ScheduleRepository get() {
        return create(this.apiProvider.get());
    }
}
