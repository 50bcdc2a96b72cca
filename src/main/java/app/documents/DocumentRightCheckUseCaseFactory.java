/*
 * Dagger factory for DocumentRightCheckUseCase. It keeps four providers: permissions, system
 * properties, session manager and the sign mode use case. Each get() call draws one value from
 * every provider in that order and hands them to newInstance, so every call yields a new use case.
 * create only wraps the providers without drawing from them.
 */
package app.documents;

import app.docs.SignModesUseCase;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;

import javax.inject.Provider;

import app.session.SessionManager;

import dagger.internal.Factory;

/**
 * Implementation of {@link DocumentRightCheckUseCase} factory.
 */
public final class DocumentRightCheckUseCaseFactory implements Factory<DocumentRightCheckUseCase> {
    private final Provider<DocFlagChecker> systemPermissionsProvider;

    private final Provider<SystemProperties> systemPropertiesProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SignModesUseCase> signModeUseCaseProvider;

    public DocumentRightCheckUseCaseFactory(Provider<DocFlagChecker> systemPermissionsProvider,
                                            Provider<SystemProperties> systemPropertiesProvider,
                                            Provider<SessionManager> sessionManagerProvider,
                                            Provider<SignModesUseCase> signModeUseCaseProvider) {
        this.systemPermissionsProvider = systemPermissionsProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.signModeUseCaseProvider = signModeUseCaseProvider;
    }

    @Override
    public DocumentRightCheckUseCase get() {
        // The argument order must match newInstance: permissions, properties, session manager,
        // sign modes.
        return newInstance(systemPermissionsProvider.get(), systemPropertiesProvider.get(), sessionManagerProvider.get(), signModeUseCaseProvider.get());
    }

    public static DocumentRightCheckUseCaseFactory create(
            Provider<DocFlagChecker> systemPermissionsProvider,
            Provider<SystemProperties> systemPropertiesProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SignModesUseCase> signModeUseCaseProvider) {
        return new DocumentRightCheckUseCaseFactory(systemPermissionsProvider, systemPropertiesProvider, sessionManagerProvider, signModeUseCaseProvider);
    }

    /**
     * Plain constructor call with the four values already resolved, for callers that do not go
     * through providers.
     */
    public static DocumentRightCheckUseCase newInstance(DocFlagChecker systemPermissions,
                                                        SystemProperties systemProperties, SessionManager sessionManager,
                                                        SignModesUseCase signModeUseCase) {
        return new DocumentRightCheckUseCase(systemPermissions, systemProperties, sessionManager, signModeUseCase);
    }
}
