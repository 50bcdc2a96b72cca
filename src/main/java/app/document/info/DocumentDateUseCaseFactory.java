/*
 * Dagger factory for DocumentDateUseCase: it holds one provider per constructor argument and, on
 * each get(), pulls a client-info loader, the client properties and a date-time use case to build
 * a new instance. The static create and newInstance build the factory or the use case without
 * going through a provider.
 */
package app.document.info;

import app.documents6.ClientInfoLoader;
import app.documents6.DateTimeUseCase;
import app.model.client.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDateUseCaseFactory implements Factory<DocumentDateUseCase> {
    private final Provider<ClientInfoLoader> clientInfoProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    private final Provider<DateTimeUseCase> dateTimeProvider;

    public DocumentDateUseCaseFactory(Provider<ClientInfoLoader> clientInfoProvider,
                                      Provider<SystemProperties> clientPropertiesProvider,
                                      Provider<DateTimeUseCase> dateTimeProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
        this.dateTimeProvider = dateTimeProvider;
    }

    public static DocumentDateUseCaseFactory create(Provider<ClientInfoLoader> clientInfo,
                                                    Provider<SystemProperties> clientProperties,
                                                    Provider<DateTimeUseCase> dateTime) {
        return new DocumentDateUseCaseFactory(clientInfo, clientProperties, dateTime);
    }

    public static DocumentDateUseCase newInstance(ClientInfoLoader clientInfoLoader,
                                                  SystemProperties clientProperties,
                                                  DateTimeUseCase dateTimeUseCase) {
        return new DocumentDateUseCase(clientInfoLoader, clientProperties, dateTimeUseCase);
    }

    @Override
    public DocumentDateUseCase get() {
        // Arguments go in the constructor's order (loader, properties, date-time); the providers
        // are asked again on every call, so this factory caches nothing.
        return newInstance(clientInfoProvider.get(), clientPropertiesProvider.get(), dateTimeProvider.get());
    }
}
