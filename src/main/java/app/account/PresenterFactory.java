/*
 * Dagger factory that builds NdsField instances from four providers: feature dependencies, system
 * properties, an EditMode and a ResourceProvider. get resolves every provider anew on each call
 * and hands the four values to newInstance, so each call yields a new NdsField. create only wraps
 * the providers. The argument order of newInstance must match the NdsField constructor.
 */
package app.account;

import app.deps.FeatureDependencies;
import app.document.model.EditMode;
import app.model.client.SystemProperties;
import app.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<NdsField> {
  private final Provider<FeatureDependencies> modelHolderProvider;

  private final Provider<SystemProperties> clientPropertiesProvider;

  /**
   * Despite its name, this provider supplies the EditMode, which is passed third to NdsField.
   */
  private final Provider<EditMode> repositoryProvider;

  /**
   * Supplies the ResourceProvider, which is passed as the fourth NdsField argument.
   */
  private final Provider<ResourceProvider> settingsProvider;

  public PresenterFactory(Provider<FeatureDependencies> modelHolderProvider,
      Provider<SystemProperties> clientPropertiesProvider, Provider<EditMode> repositoryProvider,
      Provider<ResourceProvider> settingsProvider) {
    this.modelHolderProvider = modelHolderProvider;
    this.clientPropertiesProvider = clientPropertiesProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NdsField get() {
    return newInstance(modelHolderProvider.get(), clientPropertiesProvider.get(),
        repositoryProvider.get(), settingsProvider.get());
  }

  public static PresenterFactory create(Provider<FeatureDependencies> modelHolderProvider,
      Provider<SystemProperties> clientPropertiesProvider, Provider<EditMode> repositoryProvider,
      Provider<ResourceProvider> settingsProvider) {
    return new PresenterFactory(modelHolderProvider, clientPropertiesProvider, repositoryProvider, settingsProvider);
  }

  public static NdsField newInstance(FeatureDependencies modelHolder,
      SystemProperties clientProperties, EditMode repository, ResourceProvider settings) {
    return new NdsField(modelHolder, clientProperties, repository, settings);
  }
}
