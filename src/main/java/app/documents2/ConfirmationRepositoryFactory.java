/*
 * Dagger factory that builds an AuthManager from five injected providers. create wraps the
 * providers in a factory object, and newInstance builds an AuthManager straight from ready values.
 * get joins the two, taking one value from each provider and handing them to newInstance in a
 * fixed order. The factory keeps no built instance, so each get call constructs a new AuthManager.
 */
package app.documents2;

import app.documents6.ClientInfoLoader;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.component.ServiceGroup18;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationRepositoryFactory implements Factory<AuthManager> {

    /**
     * Supplies the ClientInfoLoader passed as the first AuthManager constructor argument.
     */
    private final Provider<ClientInfoLoader> clientInfoProvider;
    private final Provider<ServiceGroup18> employeeProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;
    /**
     * Supplies the DocFlagChecker passed as the last AuthManager constructor argument.
     */
    private final Provider<DocFlagChecker> dfpProvider;

    public ConfirmationRepositoryFactory(
            Provider<ClientInfoLoader> clientInfoProvider,
            Provider<ServiceGroup18> employeeProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SystemProperties> clientPropertiesProvider,
            Provider<DocFlagChecker> dfpProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.employeeProvider = employeeProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
        this.dfpProvider = dfpProvider;
    }

    /**
     * Static entry point used by generated wiring; it only stores the providers and resolves none
     * of them yet.
     */
    public static ConfirmationRepositoryFactory create(
            Provider<ClientInfoLoader> clientInfoProvider,
            Provider<ServiceGroup18> employeeProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SystemProperties> clientPropertiesProvider,
            Provider<DocFlagChecker> dfpProvider) {
        return new ConfirmationRepositoryFactory(
                clientInfoProvider,
                employeeProvider,
                sessionManagerProvider,
                clientPropertiesProvider,
                dfpProvider);
    }

    /**
     * Builds the AuthManager from already resolved values; the argument order must match the
     * AuthManager constructor exactly.
     */
    public static AuthManager newInstance(
            ClientInfoLoader getClientInfoUseCase,
            ServiceGroup18 employeeRepository,
            SessionManager sessionManager,
            SystemProperties clientProperties,
            DocFlagChecker docFlagChecker) {
        return new AuthManager(getClientInfoUseCase,
                employeeRepository,
                sessionManager,
                clientProperties,
                docFlagChecker);
    }

    @Override
    public AuthManager get() {
        // Providers are queried on every call, in the same order as the constructor arguments, so
        // each call may receive fresh dependencies.
        return newInstance(
                clientInfoProvider.get(),
                employeeProvider.get(),
                sessionManagerProvider.get(),
                clientPropertiesProvider.get(),
                dfpProvider.get());
    }

}
