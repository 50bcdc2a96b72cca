/*
 * Dagger factory for SignKeyPasswordStore. get() takes a Context from the injected Provider and
 * builds a new store on each call; create and newInstance are the wrapped and direct construction
 * paths.
 */
package app.security3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SignKeyPasswordStoreFactory implements Factory<SignKeyPasswordStore> {
  private final Provider<Context> contextProvider;

  public SignKeyPasswordStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignKeyPasswordStore get() {
    // Stores built here share data only through the preferences file they each open by the same
    // name.
    return newInstance(contextProvider.get());
  }

  public static SignKeyPasswordStoreFactory create(Provider<Context> contextProvider) {
    return new SignKeyPasswordStoreFactory(contextProvider);
  }

  public static SignKeyPasswordStore newInstance(Context ctx) {
    return new SignKeyPasswordStore(ctx);
  }
}
