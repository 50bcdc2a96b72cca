/*
 * Builds ClientAccountListUseCase objects for Dagger from four providers. get() pulls one value
 * from each provider at the moment it is called and passes them to newInstance(), so each call
 * yields a new use case wired to whatever the providers return then. create() only wraps the
 * providers and queries none of them. newInstance() lets a caller build the use case directly from
 * ready objects, without any provider.
 */
package app.documents6;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankUseCaseFactory implements Factory<ClientAccountListUseCase> {

    /**
     * Providers are kept instead of resolved values, so each dependency is looked up only when
     * get() runs, not when the factory is built.
     */
    private final Provider<GetClientInfoUseCase> profileUseCaseProvider;
    private final Provider<GetDefaultAccountIdUseCase> defaultAccountIdUseCaseProvider;
    private final Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider;
    private final Provider<CreditRightsUseCase> getClientCreditListUseCaseProvider;

    public BankUseCaseFactory(
            Provider<GetClientInfoUseCase> profileUseCaseProvider,
            Provider<GetDefaultAccountIdUseCase> defaultAccountIdUseCaseProvider,
            Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider,
            Provider<CreditRightsUseCase> getClientCreditListUseCaseProvider
    ) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.defaultAccountIdUseCaseProvider = defaultAccountIdUseCaseProvider;
        this.getClientInvestmentListUseCaseProvider = getClientInvestmentListUseCaseProvider;
        this.getClientCreditListUseCaseProvider = getClientCreditListUseCaseProvider;
    }

    public static BankUseCaseFactory create(
            Provider<GetClientInfoUseCase> profileUseCaseProvider,
            Provider<GetDefaultAccountIdUseCase> defaultAccountIdUseCaseProvider,
            Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider,
            Provider<CreditRightsUseCase> getClientCreditListUseCaseProvider
    ) {
        return new BankUseCaseFactory(
                profileUseCaseProvider,
                defaultAccountIdUseCaseProvider,
                getClientInvestmentListUseCaseProvider,
                getClientCreditListUseCaseProvider);
    }

    public static ClientAccountListUseCase newInstance(
            GetClientInfoUseCase profileUseCase,
            GetDefaultAccountIdUseCase defaultAccountIdUseCase,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            CreditRightsUseCase getClientCreditListUseCase
    ) {
        // Arguments go to the ClientAccountListUseCase constructor in the same order newInstance()
        // receives them, so the two parameter lists have to stay in step.
        return new ClientAccountListUseCase(
                profileUseCase,
                defaultAccountIdUseCase,
                getClientInvestmentListUseCase,
                getClientCreditListUseCase);
    }

    @Override
    public ClientAccountListUseCase get() {

        // The four providers are queried left to right on every call and nothing is cached, so two
        // calls give two separate use cases.
        return newInstance(
                profileUseCaseProvider.get(),
                defaultAccountIdUseCaseProvider.get(),
                getClientInvestmentListUseCaseProvider.get(),
                getClientCreditListUseCaseProvider.get());
    }
}
