/*
 * Supplies the OperationsApi. get() reads the AuthorizedApiFactory from the provider and passes it
 * to ObjectFactory.createToken through the static provideToken; ComponentFactory memoizes the
 * result.
 */
package app.di;

import api.OperationsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network.AuthorizedApiFactory;

public final class TokenProvider implements Factory<OperationsApi> {
  private final ObjectFactory objectFactory;

  private final Provider<AuthorizedApiFactory> provider;

  public TokenProvider(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    this.objectFactory = objectFactory;
    this.provider = provider;
  }

  @Override
  public OperationsApi get() {
    return provideToken(objectFactory, provider.get());
  }

  public static TokenProvider create(ObjectFactory objectFactory,
      Provider<AuthorizedApiFactory> provider) {
    return new TokenProvider(objectFactory, provider);
  }

  /**
   * A null OperationsApi from createToken throws NullPointerException rather than reaching
   * callers.
   */
  public static OperationsApi provideToken(ObjectFactory instance, AuthorizedApiFactory creator) {
    return Preconditions.checkNotNullFromProvides(instance.createToken(creator));
  }
}
