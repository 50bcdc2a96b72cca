/*
 * Dagger factory for DocumentFieldsBuilder. get pulls one value from each of the four providers on
 * every call and passes them to newInstance, so every get returns a new builder. create just
 * stores the providers for later use. The provider order in the constructor, create and
 * newInstance follows the DocumentFieldsBuilder constructor: feature dependencies, client-info
 * loader, payer-name resolver, system properties.
 */
package app.payment.documents;

import app.account.PayerNameResolver;
import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.model.client.SystemProperties;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentFieldsBuilderFactory implements Factory<DocumentFieldsBuilder> {
  private final Provider<FeatureDependencies> modelHolderProvider;

  private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

  private final Provider<PayerNameResolver> payerNameControllerProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  public DocumentFieldsBuilderFactory(Provider<FeatureDependencies> modelHolderProvider,
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<PayerNameResolver> payerNameControllerProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    this.modelHolderProvider = modelHolderProvider;
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.payerNameControllerProvider = payerNameControllerProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
  }

  @Override
  public DocumentFieldsBuilder get() {
    // No caching: repeated get calls build distinct instances, each with whatever the providers
    // return at that moment.
    return newInstance(modelHolderProvider.get(), clientInfoUseCaseProvider.get(), payerNameControllerProvider.get(), clientPropertiesProvider.get());
  }

  public static DocumentFieldsBuilderFactory create(
      Provider<FeatureDependencies> modelHolderProvider,
      Provider<ClientInfoLoader> clientInfoUseCaseProvider,
      Provider<PayerNameResolver> payerNameControllerProvider,
      Provider<SystemProperties> clientPropertiesProvider) {
    return new DocumentFieldsBuilderFactory(modelHolderProvider, clientInfoUseCaseProvider, payerNameControllerProvider, clientPropertiesProvider);
  }

  /**
   * Bypasses the providers; the builder's constructor rejects any null argument through its
   * not-null checks.
   */
  public static DocumentFieldsBuilder newInstance(FeatureDependencies modelHolder,
      ClientInfoLoader clientInfoUseCase, PayerNameResolver payerNameController,
      SystemProperties clientProperties) {
    return new DocumentFieldsBuilder(modelHolder, clientInfoUseCase, payerNameController, clientProperties);
  }
}
