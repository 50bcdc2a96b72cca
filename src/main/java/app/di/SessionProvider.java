/*
 * Supplies the PushApi. get() reads the AuthorizedApiFactory from the provider on each call and
 * passes it to ObjectFactory.createSession; ComponentFactory memoizes the result so this runs
 * once.
 */
package app.di;

import api.PushApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthorizedApiFactory;

public final class SessionProvider implements Factory<PushApi> {
  private final ObjectFactory objectFactory;

  private final Provider<AuthorizedApiFactory> provider;

  public SessionProvider(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public PushApi get() {
    return provideSession(objectFactory, provider.get());
  }

  public static SessionProvider create(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    return new SessionProvider(objectFactory, provider);
  }

  /**
   * A null PushApi from createSession throws NullPointerException here instead of being returned.
   */
  public static PushApi provideSession(ObjectFactory instance, AuthorizedApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createSession(creator));
  }
}
