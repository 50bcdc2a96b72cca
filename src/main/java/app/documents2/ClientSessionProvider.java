/*
 * Dagger Factory that assembles a DocumentAccountsGateway from sixteen injected Providers. The
 * providers are only stored at construction. Each get call resolves every provider once and passes
 * the results, in a fixed order, to newInstance, which calls the DocumentAccountsGateway
 * constructor. create and newInstance let other code build the factory or the gateway directly
 * without going through get. Nothing is cached between calls, so whether two gateways share a
 * dependency depends only on what the providers return.
 */
package app.documents2;

import app.component.CreditRepository;
import app.component.AccountRepository;
import app.component.InvestmentRepository;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.AccountInfoLoader;
import app.documents6.ClientAccountListUseCase;
import app.documents6.ObdeDexListUseCase;
import app.documents6.CreditInfoUseCase;
import app.documents6.CreditRightsUseCase;
import app.documents6.GetClientInvestmentListUseCase;
import app.documents6.EvraTorUseCase;
import app.documents6.PaymentEligibilityUseCase;
import app.datasource.ClientDependencies;
import app.model.client.SystemProperties;
import app.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientSessionProvider implements Factory<DocumentAccountsGateway> {
    /**
     * Field names here don't describe what is provided: this one supplies ClientDependencies,
     * while SystemProperties come from clientInfoRepositoryProvider. When tracing which value
     * reaches which constructor position, rely on each field's type parameter.
     */
    private final Provider<ClientDependencies> systemPropertiesProvider;
    private final Provider<DocumentRightCheckUseCase> checkDocumentRightProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * These four supply the account list, credit rights, investment list and ObdeDex list use
     * cases, in the order they are passed on.
     */
    private final Provider<ClientAccountListUseCase> clientCreditDataProvider;
    private final Provider<CreditRightsUseCase> clientCreditListProvider;
    private final Provider<GetClientInvestmentListUseCase> clientInfoProvider;
    private final Provider<ObdeDexListUseCase> clientInfoUseCaseProvider;
    /**
     * The only SystemProperties source given to the gateway, passed in eighth position.
     */
    private final Provider<SystemProperties> clientInfoRepositoryProvider;
    /**
     * Repository providers for investments, credits and accounts, passed in ninth to eleventh
     * position.
     */
    private final Provider<InvestmentRepository> investmentRepositoryProvider;
    private final Provider<CreditRepository> contractorRepositoryProvider;
    private final Provider<AccountRepository> contractorUseCaseProvider;
    /**
     * The last five supply the credit info, account info, EvraTor, payment eligibility and
     * document access use cases, and they close the argument list.
     */
    private final Provider<CreditInfoUseCase> documentRepositoryProvider;
    private final Provider<AccountInfoLoader> paymentRepositoryProvider;
    private final Provider<EvraTorUseCase> accountRepositoryProvider;
    private final Provider<PaymentEligibilityUseCase> documentUseCaseProvider;
    private final Provider<DocumentAccessUseCase> wizardProvider;

    /**
     * Stores the providers without calling get, so no dependency is created until the factory's
     * get runs. A null provider is not rejected here and would fail only when get dereferences it.
     */
    public ClientSessionProvider(
        Provider<ClientDependencies> systemPropertiesProvider,
        Provider<DocumentRightCheckUseCase> checkDocumentRightProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<ClientAccountListUseCase> clientCreditDataProvider,
        Provider<CreditRightsUseCase> clientCreditListProvider,
        Provider<GetClientInvestmentListUseCase> clientInfoProvider,
        Provider<ObdeDexListUseCase> clientInfoUseCaseProvider,
        Provider<SystemProperties> clientInfoRepositoryProvider,
        Provider<InvestmentRepository> investmentRepositoryProvider,
        Provider<CreditRepository> contractorRepositoryProvider,
        Provider<AccountRepository> contractorUseCaseProvider,
        Provider<CreditInfoUseCase> documentRepositoryProvider,
        Provider<AccountInfoLoader> paymentRepositoryProvider,
        Provider<EvraTorUseCase> accountRepositoryProvider,
        Provider<PaymentEligibilityUseCase> documentUseCaseProvider,
        Provider<DocumentAccessUseCase> wizardProvider) {
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.checkDocumentRightProvider = checkDocumentRightProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.clientCreditDataProvider = clientCreditDataProvider;
        this.clientCreditListProvider = clientCreditListProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
        this.investmentRepositoryProvider = investmentRepositoryProvider;
        this.contractorRepositoryProvider = contractorRepositoryProvider;
        this.contractorUseCaseProvider = contractorUseCaseProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.documentUseCaseProvider = documentUseCaseProvider;
        this.wizardProvider = wizardProvider;
    }

    /**
     * Static creator equivalent to the constructor, taking the providers in the same order.
     */
    public static ClientSessionProvider create(
        Provider<ClientDependencies> systemPropertiesProvider,
        Provider<DocumentRightCheckUseCase> checkDocumentRightProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<ClientAccountListUseCase> clientCreditDataProvider,
        Provider<CreditRightsUseCase> clientCreditListProvider,
        Provider<GetClientInvestmentListUseCase> clientInfoProvider,
        Provider<ObdeDexListUseCase> clientInfoUseCaseProvider,
        Provider<SystemProperties> clientInfoRepositoryProvider,
        Provider<InvestmentRepository> investmentRepositoryProvider,
        Provider<CreditRepository> contractorRepositoryProvider,
        Provider<AccountRepository> contractorUseCaseProvider,
        Provider<CreditInfoUseCase> documentRepositoryProvider,
        Provider<AccountInfoLoader> paymentRepositoryProvider,
        Provider<EvraTorUseCase> accountRepositoryProvider,
        Provider<PaymentEligibilityUseCase> documentUseCaseProvider,
        Provider<DocumentAccessUseCase> wizardProvider) {
        return new ClientSessionProvider(systemPropertiesProvider,
            checkDocumentRightProvider,
            sessionManagerProvider,
            clientCreditDataProvider,
            clientCreditListProvider,
            clientInfoProvider,
            clientInfoUseCaseProvider,
            clientInfoRepositoryProvider,
            investmentRepositoryProvider,
            contractorRepositoryProvider,
            contractorUseCaseProvider, documentRepositoryProvider,
            paymentRepositoryProvider,
            accountRepositoryProvider,
            documentUseCaseProvider, wizardProvider);
    }

    /**
     * Builds a gateway from already resolved dependencies. get calls it after resolving each
     * provider, and code that already holds the instances can call it directly.
     */
    public static DocumentAccountsGateway newInstance(ClientDependencies systemPropertiesProvider,
                                                DocumentRightCheckUseCase checkDocumentRightProvider,
                                                SessionManager sessionManagerProvider,
                                                ClientAccountListUseCase clientCreditDataProvider,
                                                CreditRightsUseCase clientCreditListProvider,
                                                GetClientInvestmentListUseCase clientInfoProvider,
                                                ObdeDexListUseCase clientInfoUseCaseProvider,
                                                SystemProperties clientInfoRepositoryProvider,
                                                InvestmentRepository investmentRepositoryProvider,
                                                CreditRepository contractorRepositoryProvider,
                                                AccountRepository contractorUseCaseProvider,
                                                CreditInfoUseCase documentRepositoryProvider,
                                                AccountInfoLoader paymentRepositoryProvider,
                                                EvraTorUseCase accountRepositoryProvider,
                                                PaymentEligibilityUseCase documentUseCaseProvider,
                                                DocumentAccessUseCase wizardProvider) {
        // Arguments reach the constructor by position, in the same order as this method's
        // parameters. Any reordering here must be matched in get and in the
        // DocumentAccountsGateway constructor.
        return new DocumentAccountsGateway(systemPropertiesProvider,
            checkDocumentRightProvider,
            sessionManagerProvider,
            clientCreditDataProvider,
            clientCreditListProvider,
            clientInfoProvider,
            clientInfoUseCaseProvider,
            clientInfoRepositoryProvider,
            investmentRepositoryProvider,
            contractorRepositoryProvider,
            contractorUseCaseProvider, documentRepositoryProvider,
            paymentRepositoryProvider,
            accountRepositoryProvider,
            documentUseCaseProvider, wizardProvider);
    }

    @Override
    public DocumentAccountsGateway get() {
        // Every call resolves all sixteen providers and returns a new gateway. If any Provider.get
        // throws, no gateway is built and the exception reaches the caller.
        return newInstance(systemPropertiesProvider.get(),
            checkDocumentRightProvider.get(),
            sessionManagerProvider.get(),
            clientCreditDataProvider.get(),
            clientCreditListProvider.get(),
            clientInfoProvider.get(),
            clientInfoUseCaseProvider.get(),
            clientInfoRepositoryProvider.get(),
            investmentRepositoryProvider.get(),
            contractorRepositoryProvider.get(),
            contractorUseCaseProvider.get(),
            documentRepositoryProvider.get(),
            paymentRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            documentUseCaseProvider.get(),
            wizardProvider.get());
    }
}
