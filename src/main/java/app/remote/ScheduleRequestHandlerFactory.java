/*
 * Dagger factory for ScheduleRequestHandler. get asks the provider for a BankApi on every call and
 * hands it to newInstance, which builds a new handler, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRequestHandlerFactory implements Factory<ScheduleRequestHandler> {

    private final Provider<BankApi> provider;

    public ScheduleRequestHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public ScheduleRequestHandler get() {
        return newInstance(provider.get());
    }

    public static ScheduleRequestHandlerFactory create(Provider<BankApi> provider) {
        return new ScheduleRequestHandlerFactory(provider);
    }

    public static ScheduleRequestHandler newInstance(BankApi api) {
        return new ScheduleRequestHandler(api);
    }
}
