/*
 * Dagger factory for CredentialVault. Each call to get reads a PreferencesProvider from its
 * Provider and builds a fresh vault, so every get returns a new instance with no saved
 * credentials.
 */
package app.credentials;

import javax.inject.Provider;
import preferences.PreferencesProvider;
import dagger.internal.Factory;

public final class CredentialVaultFactory implements Factory<CredentialVault> {
   private final Provider<PreferencesProvider> provider;

   public CredentialVaultFactory(Provider<PreferencesProvider> provider) {
      this.provider = provider;
   }

   public static CredentialVaultFactory create(Provider<PreferencesProvider> provider) {
      return new CredentialVaultFactory(provider);
   }

   public static CredentialVault newInstance(PreferencesProvider preferencesProvider) {
      return new CredentialVault(preferencesProvider);
   }

   @Override
   public CredentialVault get() {
      return newInstance(this.provider.get());
   }
}
