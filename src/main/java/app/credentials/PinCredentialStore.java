/*
 * Persists device credentials in SharedPreferences, encrypted by PinCipher under the user's PIN.
 * Each value gets its own fixed marker prefix, is encrypted, Base64-encoded and stored under its
 * own fixed key. Loading decodes and decrypts each value and accepts it only if the marker is
 * present; otherwise it throws InvalidPinException. hasCredentials only checks that both entries
 * exist and are non-empty, without decrypting them.
 */
package app.credentials;

import android.content.SharedPreferences;
import android.util.Base64;

import app.model.DeviceCredentials;

import preferences.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import u4.InvalidPinException;
import u4.PinCipher;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PinCredentialStore {
   public static final PinCredentialStore.Companion Companion = new PinCredentialStore.Companion(null);
   public static final int $stable = 8;
   private final PinCipher cipher;
   /**
    * Obtained once in the constructor; holds both encrypted entries.
    */
   private final SharedPreferences prefs;

   public PinCredentialStore(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      this.prefs = preferencesProvider.getPreferences();
      this.cipher = new PinCipher(preferencesProvider);
   }

   /**
    * A missing entry raises IllegalStateException rather than InvalidPinException, so checking
    * hasCredentials first tells "nothing saved" apart from a rejected PIN.
    */
   private final String decryptDevicePassword(String pin) throws InvalidPinException {
      String stored = this.prefs.getString("cPe8dMR28bdBleGuKgbKCftO", (String)null);
      String encoded = stored;
      if (stored == null) {
         String message = "DevicePassword равен null".toString();
         throw new IllegalStateException(message);
      } else {
         // Base64.DEFAULT is 0, the same flag the store methods use to encode.
         byte[] encrypted = Base64.decode(encoded, Base64.DEFAULT);
         PinCipher pinCipher = this.cipher;
         char[] pinChars = pin.toCharArray();
         Intrinsics.checkNotNullExpressionValue(pinChars, "toCharArray(...)");
         Intrinsics.checkNotNull(encrypted);
         String decrypted = new String(pinCipher.decrypt(pinChars, encrypted), Charsets.UTF_8);
         // a missing marker prefix means the PIN did not decrypt the value
         if (StringsKt.startsWith((CharSequence)decrypted, "XqLPlZrz7lwGlwZgSEzZLGBe", false)) {
            // Only the text after the marker is the password.
            String password = StringsKt.removePrefix(decrypted, "XqLPlZrz7lwGlwZgSEzZLGBe");
            return password;
         } else {
            throw new InvalidPinException();
         }
      }
   }

   /**
    * Same steps as decryptDevicePassword, using the internal-id key and its own marker.
    */
   private final String decryptInternalId(String pin) throws InvalidPinException {
      String stored = this.prefs.getString("dkA8fZlC6XBmFzE1lCoUfNsp", (String)null);
      Object value = stored;
      if (stored == null) {
         String message = "InternalId равен null".toString();
         throw new IllegalStateException(message);
      } else {
         value = Base64.decode((String)value, 0);
         PinCipher pinCipher = this.cipher;
         char[] pinChars = pin.toCharArray();
         Intrinsics.checkNotNullExpressionValue(pinChars, "toCharArray(...)");
         Intrinsics.checkNotNull(value);
         String decrypted = new String(pinCipher.decrypt(pinChars, (byte[])value), Charsets.UTF_8);
         // a missing marker prefix means the PIN did not decrypt the value
         if (StringsKt.startsWith((CharSequence)decrypted, "0t1m84eLIKJlTKXvBpaE9kcc", false)) {
            pin = StringsKt.removePrefix(decrypted, "0t1m84eLIKJlTKXvBpaE9kcc");
            return pin;
         } else {
            throw new InvalidPinException();
         }
      }
   }

   /**
    * Prepending the marker lets a later decryption recognise a matching PIN. apply updates this
    * SharedPreferences at once and writes to disk later.
    */
   private final void storeDevicePassword(String password, String pin) {
      String marked = "XqLPlZrz7lwGlwZgSEzZLGBe" + password;
      PinCipher pinCipher = this.cipher;
      char[] pinChars = pin.toCharArray();
      Intrinsics.checkNotNullExpressionValue(pinChars, "toCharArray(...)");
      byte[] bytes = marked.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      String encoded = Base64.encodeToString(pinCipher.encrypt(pinChars, bytes), 0);
      this.prefs.edit().putString("cPe8dMR28bdBleGuKgbKCftO", encoded).apply();
   }

   /**
    * Mirror of storeDevicePassword for the internal id, with its own marker and key.
    */
   private final void storeInternalId(String internalId, String pin) {
      String marked = "0t1m84eLIKJlTKXvBpaE9kcc" + internalId;
      PinCipher pinCipher = this.cipher;
      char[] pinChars = pin.toCharArray();
      Intrinsics.checkNotNullExpressionValue(pinChars, "toCharArray(...)");
      byte[] bytes = marked.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      String encoded = Base64.encodeToString(pinCipher.encrypt(pinChars, bytes), 0);
      this.prefs.edit().putString("dkA8fZlC6XBmFzE1lCoUfNsp", encoded).apply();
   }

   /**
    * Removes both entries in one edit so they are dropped together.
    */
   public final void clear() {
      this.prefs.edit().remove("dkA8fZlC6XBmFzE1lCoUfNsp").remove("cPe8dMR28bdBleGuKgbKCftO").apply();
   }

   /**
    * The internal id is decrypted first, so a rejected PIN or a missing id throws before the
    * password entry is read.
    */
   public final DeviceCredentials loadCredentials(String pin) throws InvalidPinException {
      Intrinsics.checkNotNullParameter(pin, "pin");
      return new DeviceCredentials(this.decryptInternalId(pin), this.decryptDevicePassword(pin));
   }

   /**
    * True only when both entries are non-null and non-empty; for example, a stored id with an
    * empty password string gives false. Only the path reaching break bothPresent sets true; every
    * other path keeps absent, which is false.
    */
   public final boolean hasCredentials() {
      boolean result;
      checked: {
         boolean isEmpty;
         bothPresent: {
            String value = this.prefs.getString("dkA8fZlC6XBmFzE1lCoUfNsp", (String)null);
            boolean absent = false;
            if (value != null) {
               if (value.length() == 0) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               if (!isEmpty) {
                  value = this.prefs.getString("cPe8dMR28bdBleGuKgbKCftO", (String)null);
                  if (value != null) {
                     if (value.length() == 0) {
                        isEmpty = true;
                     } else {
                        isEmpty = false;
                     }

                     if (!isEmpty) {
                        break bothPresent;
                     }
                  }
               }
            }

            result = absent;
            break checked;
         }

         result = true;
      }

      return result;
   }

   /**
    * Writes the id and then the password as two separate edits, both under the same PIN, because
    * loadCredentials decrypts both with one PIN.
    */
   public final void saveCredentials(String pin, DeviceCredentials credentials) {
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      this.storeInternalId(credentials.getInternalId(), pin);
      this.storeDevicePassword(credentials.getPassword(), pin);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
