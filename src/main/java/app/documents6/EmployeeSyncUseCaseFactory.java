/*
 * Dagger factory that builds a new EmployeeSyncUseCase from an EmployeeRepository and a
 * DateTimeRepository, taking both from their providers each time get is called.
 */
package app.documents6;

import app.component.DateTimeRepository;
import app.component.EmployeeRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmployeeSyncUseCaseFactory implements Factory<EmployeeSyncUseCase> {

    /**
     * Despite its name, this field holds the EmployeeRepository provider, and
     * getRepositoryProvider holds the DateTimeRepository provider.
     */
    private final Provider<EmployeeRepository> getUseCaseProvider;
    private final Provider<DateTimeRepository> getRepositoryProvider;

    public EmployeeSyncUseCaseFactory(
            Provider<EmployeeRepository> employeeRepositoryProvider,
            Provider<DateTimeRepository> dateTimeRepositoryProvider) {
        this.getUseCaseProvider = employeeRepositoryProvider;
        this.getRepositoryProvider = dateTimeRepositoryProvider;
    }

    public static EmployeeSyncUseCaseFactory create(
            Provider<EmployeeRepository> employeeRepositoryProvider,
            Provider<DateTimeRepository> dateTimeRepositoryProvider) {
        return new EmployeeSyncUseCaseFactory(employeeRepositoryProvider, dateTimeRepositoryProvider);
    }

    public static EmployeeSyncUseCase newInstance(
            EmployeeRepository employeeRepository,
            DateTimeRepository dateTimeRepository) {
        // Argument order matches the use case constructor: the employee repository first, then the
        // date-time repository.
        return new EmployeeSyncUseCase(employeeRepository, dateTimeRepository);
    }

    @Override
    public EmployeeSyncUseCase get() {
        // Providers are resolved on every call, so each get returns a new use case.
        return newInstance(getUseCaseProvider.get(), getRepositoryProvider.get());
    }
}
