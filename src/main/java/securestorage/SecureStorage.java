package securestorage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import storageerrors.StorageException;

/**
 * The app's private store for values the environment checks keep (server flags): a preferences
 * file only this app can read. A value that cannot be written raises StorageException with a
 * message for the user.
 */
public final class SecureStorage {
    private static final String FILE_NAME = "secure_storage";
    private final SharedPreferences preferences;

    public SecureStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public final void save(String key, boolean value) throws StorageException {
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            if (!this.preferences.edit().putBoolean(key, value).commit()) {
                throw new StorageException("Не удалось сохранить данные на устройстве", null);
            }
        } catch (RuntimeException e) {
            throw new StorageException("Не удалось сохранить данные на устройстве", e);
        }
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.preferences.getBoolean(key, defaultValue);
    }
}
