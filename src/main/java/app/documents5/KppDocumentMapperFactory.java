/*
 * Dagger factory for KppDocumentMapper that holds one provider per constructor dependency: feature
 * dependencies, payer name resolver, content post-processor, client info loader and system
 * properties. Mappers can be made per request through get or from ready objects through
 * newInstance.
 */
package app.documents5;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.documents6.TaxDocumentContentMapper;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KppDocumentMapperFactory implements Factory<KppDocumentMapper> {
  /**
   * Providers are kept unresolved, so each dependency is looked up only when get runs.
   */
  private final Provider<FeatureDependencies> modelHolderProvider;

  private final Provider<PayerNameResolver> clientNameControllerProvider;

  private final Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider;

  private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  public KppDocumentMapperFactory(Provider<FeatureDependencies> modelHolderProvider,
      Provider<PayerNameResolver> clientNameControllerProvider,
      Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider,
      Provider<ClientInfoLoader> getClientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    this.modelHolderProvider = modelHolderProvider;
    this.clientNameControllerProvider = clientNameControllerProvider;
    this.thirdPartyPostProcessUseCaseProvider = thirdPartyPostProcessUseCaseProvider;
    this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
  }

  @Override
  public KppDocumentMapper get() {
    // Asks all five providers on every call and constructs a fresh mapper, so each get returns a
    // new instance; the arguments follow the constructor's parameter order.
    return newInstance(modelHolderProvider.get(), clientNameControllerProvider.get(), thirdPartyPostProcessUseCaseProvider.get(), getClientInfoUseCaseProvider.get(), clientPropertiesProvider.get());
  }

  public static KppDocumentMapperFactory create(
      Provider<FeatureDependencies> modelHolderProvider,
      Provider<PayerNameResolver> clientNameControllerProvider,
      Provider<TaxDocumentContentMapper> thirdPartyPostProcessUseCaseProvider,
      Provider<ClientInfoLoader> getClientInfoUseCaseProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    // Only wraps the providers; nothing is requested from them until get is called.
    return new KppDocumentMapperFactory(modelHolderProvider, clientNameControllerProvider, thirdPartyPostProcessUseCaseProvider, getClientInfoUseCaseProvider, clientPropertiesProvider);
  }

  public static KppDocumentMapper newInstance(FeatureDependencies modelHolder,
      PayerNameResolver clientNameController, TaxDocumentContentMapper thirdPartyPostProcessUseCase,
      ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
    // Builds the mapper from ready instances without any provider; the mapper's constructor
    // rejects null for each argument.
    return new KppDocumentMapper(modelHolder, clientNameController, thirdPartyPostProcessUseCase, getClientInfoUseCase, clientProperties);
  }
}
