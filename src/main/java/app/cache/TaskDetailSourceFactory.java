/*
 * Dagger factory for TaskDetailSource: every get call draws a BankApi from the provider and builds
 * a new source. The static of and wrap let generated code build either object directly.
 */
package app.cache;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailSourceFactory implements Factory<TaskDetailSource> {
    private final Provider<BankApi> provider;

    public TaskDetailSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TaskDetailSourceFactory of(Provider<BankApi> provider) {
        return new TaskDetailSourceFactory(provider);
    }

    public static TaskDetailSource wrap(BankApi bankApi) {
        return new TaskDetailSource(bankApi);
    }

    @Override
    public TaskDetailSource get() {
        return wrap(provider.get());
    }
}
