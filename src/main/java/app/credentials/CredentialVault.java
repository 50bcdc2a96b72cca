/*
 * Keeps one set of device credentials encrypted in memory. saveCredentials joins the internal id
 * and password with "|||", encodes the text as UTF-8 and encrypts it with the caller's key;
 * loadCredentials reverses these steps with a key passed by the caller. The bytes live only in a
 * field, so they end with the instance. clear zeroes them and asks the cipher to clear its salt.
 */
package app.credentials;

import app.crypto.PrefsAesCipher;
import app.model.DeviceCredentials;
import kotlin.collections.ArraysKt;
import java.util.List;
import preferences.PreferencesProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CredentialVault {
   public static final CredentialVault.Companion Companion = new CredentialVault.Companion(null);
   public static final int $stable = 8;
   private final PrefsAesCipher cipher;
   /**
    * Null until saveCredentials runs and again after clear; each save replaces the previous value.
    */
   private byte[] encryptedCredentials;

   public CredentialVault(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      this.cipher = new PrefsAesCipher(preferencesProvider);
   }

   public final void clear() {
      byte[] stored = this.encryptedCredentials;
      if (stored != null) {
         // wipe the encrypted bytes before dropping the reference
         ArraysKt.fill(stored, (byte)0, 0, stored.length);
      }

      this.encryptedCredentials = null;
      this.cipher.clearSalt();
   }

   /**
    * Returns null when nothing is saved. For example, id "a1" and password "p" decrypt to
    * "a1|||p", which splits into "a1" and "p".
    */
   public final DeviceCredentials loadCredentials(char[] key) {
      Intrinsics.checkNotNullParameter(key, "key");
      byte[] stored = this.encryptedCredentials;
      if (stored == null) {
         return null;
      } else {
         List parts = StringsKt.split((CharSequence)(new String(this.cipher.decrypt(key, stored), Charsets.UTF_8)), new String[]{"|||"}, false, 0);
         String internalId = (String)parts.get(0);
         String password = (String)parts.get(1);
         return new DeviceCredentials(internalId, password);
      }
   }

   public final void saveCredentials(char[] key, DeviceCredentials credentials) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      String joined = credentials.getInternalId() + "|||" + credentials.getPassword();
      byte[] bytes = joined.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      this.encryptedCredentials = this.cipher.encrypt(key, bytes);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
