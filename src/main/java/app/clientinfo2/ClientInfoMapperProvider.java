/*
 * Dagger factory for ClientInfoMapper. It asks its provider for a GetClientInfoUseCase on every
 * get() and wraps that use case in a new mapper.
 */
package app.clientinfo2;

import app.documents6.GetClientInfoUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Фабрика создания {@link ClientInfoMapper}.
 * Используется DI для получения трансформера с внедрённым {@link GetClientInfoUseCase}.
 */
public final class ClientInfoMapperProvider implements Factory<ClientInfoMapper> {

    private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;

    public ClientInfoMapperProvider(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    }

    public static ClientInfoMapperProvider create(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider) {
        return new ClientInfoMapperProvider(clientInfoUseCaseProvider);
    }

    /**
     * Static constructor path that generated component code can use when it already has the use
     * case in hand.
     */
    public static ClientInfoMapper newInstance(GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientInfoMapper(getClientInfoUseCase);
    }

    @Override
    public ClientInfoMapper get() {
        // No instance is cached, so each get() yields a distinct ClientInfoMapper.
        return newInstance(clientInfoUseCaseProvider.get());
    }
}
