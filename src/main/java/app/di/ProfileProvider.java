/*
 * Supplies the EnvironmentApi. get() reads a PublicApiFactory from the provider and passes it to
 * ObjectFactory.createProfile through the static provideProfile, which can also be called without
 * an instance.
 */
package app.di;

import api.EnvironmentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.PublicApiFactory;

public final class ProfileProvider implements Factory<EnvironmentApi> {
  private final ObjectFactory objectFactory;

  private final Provider<PublicApiFactory> provider;

  public ProfileProvider(ObjectFactory objectFactory,
      Provider<PublicApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public EnvironmentApi get() {
    return provideProfile(objectFactory, provider.get());
  }

  public static ProfileProvider create(ObjectFactory objectFactory,
      Provider<PublicApiFactory> provider) {
    return new ProfileProvider(objectFactory, provider);
  }

  /**
   * Throws NullPointerException if createProfile returned null, so no null EnvironmentApi leaves
   * this factory.
   */
  public static EnvironmentApi provideProfile(ObjectFactory instance, PublicApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createProfile(creator));
  }
}
