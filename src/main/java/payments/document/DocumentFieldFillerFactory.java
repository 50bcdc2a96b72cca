/*
 * Dagger factory for DocumentFieldFiller: it holds one provider per constructor argument and asks
 * both again on each get, so every call builds a new filler.
 */
package payments.document;

import javax.inject.Provider;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import app.documents6.ClientInfoLoader;

public final class DocumentFieldFillerFactory implements Factory<DocumentFieldFiller> {
    private final Provider<SystemProperties> clientPropertiesProvider;
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;

    /**
     * Providers are stored without checks; a null provider only fails once get is called.
     */
    public DocumentFieldFillerFactory(Provider<SystemProperties> clientPropertiesProvider, Provider<ClientInfoLoader> getClientInfoUseCaseProvider) {

        this.clientPropertiesProvider = clientPropertiesProvider;
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    }

    @Override
    public DocumentFieldFiller get() {
        return newInstance(this.clientPropertiesProvider.get(), this.getClientInfoUseCaseProvider.get());
    }

    public static DocumentFieldFillerFactory create(Provider<SystemProperties> clientPropertiesProvider, Provider<ClientInfoLoader> getClientInfoUseCaseProvider) {
        return new DocumentFieldFillerFactory(clientPropertiesProvider, getClientInfoUseCaseProvider);
    }

    /**
     * Argument order matches the DocumentFieldFiller constructor, whose own checks reject null
     * values.
     */
    public static DocumentFieldFiller newInstance(SystemProperties clientProperties, ClientInfoLoader getClientInfoUseCase) {
        return new DocumentFieldFiller(clientProperties, getClientInfoUseCase);
    }
}
