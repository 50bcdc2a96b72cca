/*
 * Supplies the app's encrypted SharedPreferences, opened on the first getPreferences call and
 * reused afterwards. The lazy initializer asks EncryptedPreferencesFactory to build a MasterKey
 * with the AES256_GCM scheme, no user authentication and no StrongBox request. It then creates the
 * encrypted preferences file with AES256_SIV for names and AES256_GCM for values. Security or I/O
 * failures surface as an IllegalStateException, carrying the cause, from getPreferences.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.secure.EncryptedPreferencesSource;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EncryptedPreferencesStorage implements EncryptedPreferencesSource {
    private final Context context;
    /**
     * This is Kotlin's synchronized lazy, so a failed initialization is retried on the next access
     * instead of caching the error.
     */
    private final Lazy preferencesLazy;

    public EncryptedPreferencesStorage(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.preferencesLazy = LazyKt.lazy(new PreferencesInitializer());
    }

    private final SharedPreferences getPref() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    @Override
    public SharedPreferences getPreferences() {
        return getPref();
    }

    // Opens the encrypted preferences on first access.
    private final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        PreferencesInitializer() {
            super(0);
        }

        @Override
        public final SharedPreferences invoke() {
            // Uses the outer storage's context, so the key and the file are created with the same
            // Context.
            return EncryptedPreferencesFactory.INSTANCE.provide(context);
        }
    }

    private static final class EncryptedPreferencesFactory {
        public static final EncryptedPreferencesFactory INSTANCE = new EncryptedPreferencesFactory();

        private EncryptedPreferencesFactory() {
        }

        private final MasterKey createMasterKey(Context context) throws GeneralSecurityException, IOException {
            // The key alias is fixed, so every open reuses the same master key. Because no user
            // authentication is required, the key can be used without the user confirming each
            // access.
            MasterKey build = new MasterKey.Builder(context, "com.melrinia.mobile.key.lanletia_storage").setKeyScheme(MasterKey.KeyScheme.AES256_GCM).setUserAuthenticationRequired(false).setRequestStrongBoxBacked(false).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            return build;
        }

        private final SharedPreferences createEncryptedPreferences(Context context) throws GeneralSecurityException, IOException {
            // Preference names are encrypted deterministically with AES256_SIV, so a given name
            // always maps to the same stored key. Values are encrypted with AES256_GCM.
            SharedPreferences create = EncryptedSharedPreferences.create(context, "LanletiaEncryptedStorage", createMasterKey(context), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        }

        public final SharedPreferences provide(Context context) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            try {
                return createEncryptedPreferences(context);
            } catch (GeneralSecurityException | IOException e) {
                // Both checked failure types are wrapped, so callers of getPreferences see one
                // unchecked exception that keeps the original cause.
                throw new IllegalStateException("Encrypted preferences could not be opened", e);
            }
        }
    }
}
