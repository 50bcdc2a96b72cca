/*
 * Builds OperationHandlerFactory instances for Dagger from three injected Providers. get() asks
 * each provider for a current value on every call, unboxes the flag, and passes the three values
 * to newInstance. A new OperationHandlerFactory is therefore created on each get(). The static
 * create and newInstance methods let callers build the factory provider or the factory directly,
 * without going through get().
 */
package app.payment.handler;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.HashMap;

public final class OperationHandlerFactoryProvider implements Factory<OperationHandlerFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<Boolean> flagProvider;
    private final Provider<HashMap<String, String>> paramsProvider;

    public OperationHandlerFactoryProvider(Provider<HashMap<String, String>> paramsProvider, Provider<Boolean> flagProvider, Provider<Context> contextProvider) {
        this.paramsProvider = paramsProvider;
        this.flagProvider = flagProvider;
        this.contextProvider = contextProvider;
    }

    public static OperationHandlerFactoryProvider create(Provider<HashMap<String, String>> paramsProvider, Provider<Boolean> flagProvider, Provider<Context> contextProvider) {
        return new OperationHandlerFactoryProvider(paramsProvider, flagProvider, contextProvider);
    }

    public static OperationHandlerFactory newInstance(HashMap<String, String> operationHandlerParams, boolean fallbackEnabled, Context ctx) {
        return new OperationHandlerFactory(operationHandlerParams, fallbackEnabled, ctx);
    }

    @Override
    public OperationHandlerFactory get() {
        // The Boolean is unboxed here, so a provider that returns null would throw
        // NullPointerException.
        return newInstance(this.paramsProvider.get(), this.flagProvider.get().booleanValue(), this.contextProvider.get());
    }
}
