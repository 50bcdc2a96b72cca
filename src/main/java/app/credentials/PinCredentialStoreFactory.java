/*
 * Dagger factory for PinCredentialStore. Each call to get fetches a PreferencesProvider and builds
 * a new store. The data lives in preferences, so separate stores built over the same preferences
 * see the same saved credentials.
 */
package app.credentials;

import javax.inject.Provider;
import preferences.PreferencesProvider;
import dagger.internal.Factory;

public final class PinCredentialStoreFactory implements Factory<PinCredentialStore> {
   private final Provider<PreferencesProvider> provider;

   public PinCredentialStoreFactory(Provider<PreferencesProvider> provider) {
      this.provider = provider;
   }

   public static PinCredentialStoreFactory create(Provider<PreferencesProvider> provider) {
      return new PinCredentialStoreFactory(provider);
   }

   public static PinCredentialStore newInstance(PreferencesProvider preferencesProvider) {
      return new PinCredentialStore(preferencesProvider);
   }

   @Override
   public PinCredentialStore get() {
      return newInstance(this.provider.get());
   }
}
