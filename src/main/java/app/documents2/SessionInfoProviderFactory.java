/*
 * Dagger factory that builds an EmployeeAccessType from an AuthInteractor and a SessionManager
 * supplied by providers. get pulls a value from each provider on every call and constructs a new
 * instance, and this class does no caching. createInstance lets callers build an instance directly
 * without providers.
 */
package app.documents2;

import app.session.SessionManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import api.AuthInteractor;
import api.EmployeeAccessType;

public final class SessionInfoProviderFactory implements Factory<EmployeeAccessType> {
    private final Provider<AuthInteractor> repositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public SessionInfoProviderFactory(Provider<AuthInteractor> repositoryProvider, Provider<SessionManager> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static SessionInfoProviderFactory create(Provider<AuthInteractor> repositoryProvider, Provider<SessionManager> sessionManagerProvider) {
        return new SessionInfoProviderFactory(repositoryProvider, sessionManagerProvider);
    }

    public static EmployeeAccessType createInstance(AuthInteractor repository, SessionManager sessionManager) {
        return new EmployeeAccessType(repository, sessionManager);
    }

    @Override
    public EmployeeAccessType get() {
        return createInstance(this.repositoryProvider.get(), this.sessionManagerProvider.get());
    }
}
