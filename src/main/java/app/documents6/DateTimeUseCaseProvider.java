/*
 * Dagger factory for DateTimeUseCase: get pulls a repository from the provider and builds a new
 * use case on each call, create wraps a provider in a factory, and newInstance constructs directly
 * from a repository.
 */
package app.documents6;

import javax.inject.Provider;

import app.component.DateTimeRepository;

import dagger.internal.Factory;

public final class DateTimeUseCaseProvider implements Factory<DateTimeUseCase> {
    private final Provider<DateTimeRepository> dateTimeRepositoryProvider;

    public DateTimeUseCaseProvider(Provider<DateTimeRepository> dateTimeRepositoryProvider) {
        this.dateTimeRepositoryProvider = dateTimeRepositoryProvider;
    }

    @Override
    public DateTimeUseCase get() {
        // Nothing is cached here, so two get calls give two separate use cases.
        return newInstance(this.dateTimeRepositoryProvider.get());
    }

    public static DateTimeUseCaseProvider create(Provider<DateTimeRepository> dateTimeRepositoryProvider) {
        return new DateTimeUseCaseProvider(dateTimeRepositoryProvider);
    }

    public static DateTimeUseCase newInstance(DateTimeRepository dateTimeRepository) {
        return new DateTimeUseCase(dateTimeRepository);
    }
}
