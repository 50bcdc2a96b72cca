/*
 * Dagger factory for EmployeeOrderViewModel that takes a fresh use case from its Provider on each
 * get(), so every call builds a new view model. create wraps a provider into a factory;
 * newInstance builds the model from a use case already in hand.
 */
package employee;

import app.documents6.EmployeeSyncUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EmployeeOrderViewModelFactory implements Factory<EmployeeOrderViewModel> {
    private final Provider<EmployeeSyncUseCase> useCaseProvider;

    public EmployeeOrderViewModelFactory(Provider<EmployeeSyncUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static EmployeeOrderViewModelFactory create(Provider<EmployeeSyncUseCase> provider) {
        return new EmployeeOrderViewModelFactory(provider);
    }

    public static EmployeeOrderViewModel newInstance(EmployeeSyncUseCase employeeSyncUseCase) {
        return new EmployeeOrderViewModel(employeeSyncUseCase);
    }

    @Override
    public EmployeeOrderViewModel get() {
        return newInstance(useCaseProvider.get());
    }
}
