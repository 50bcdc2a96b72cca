/*
 * Moves credentials kept in the private "preferences" file into the current stores.
 * migrateStoredCredentials needs keys P1, P2 and P3 all non-empty. Without them it only copies
 * P10, when present, as the internal id and logs that there is nothing to migrate. With them it
 * saves the internal id and a MigratedDeviceCredentials record. Only when P7 and P8 are both
 * non-empty does it also Base64-decode them into the PIN storage and the fingerprint vector
 * storage. Nothing is removed from the old file, so a repeated call writes the same values again.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import logging.Logger;
import app.model.MigratedDeviceCredentials;
import app.storage.prefs.FingerprintVectorStorage;
import app.storage.prefs.InternalIdStorage;
import app.storage.prefs.PinCodeStorage;
import app.storage.prefs.PreviousCredentialsStorage;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsMigration {

    /**
     * Receives the record that PinEncryptionUseCase later reads to decrypt the device password.
     */
    private final PreviousCredentialsStorage migratedStorage;
    private final FingerprintVectorStorage fingerprintIvStorage;
    private final PinCodeStorage pinStorage;
    private final Context context;
    private final InternalIdStorage internalIdStorage;

    public CredentialsMigration(PreviousCredentialsStorage migratedPreviousDeviceCredentialsStorage, FingerprintVectorStorage fingerprintIvStorage, PinCodeStorage pinStorage, Context context, InternalIdStorage internalIdStorage) {
        Intrinsics.checkNotNullParameter(migratedPreviousDeviceCredentialsStorage, "migratedPreviousDeviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(fingerprintIvStorage, "fingerprintIvStorage");
        Intrinsics.checkNotNullParameter(pinStorage, "pinStorage");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        this.migratedStorage = migratedPreviousDeviceCredentialsStorage;
        this.fingerprintIvStorage = fingerprintIvStorage;
        this.pinStorage = pinStorage;
        this.context = context;
        this.internalIdStorage = internalIdStorage;
    }

    public final void migrateStoredCredentials() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String internalId = sharedPreferences.getString("P1", null);
        String encryptedPassword = sharedPreferences.getString("P2", null);
        String salt = sharedPreferences.getString("P3", null);
        // Any one of the three being missing or empty means no migration. For example, P1 and P2
        // set with P3 empty takes this branch.
        if (internalId == null || internalId.length() == 0 || encryptedPassword == null || encryptedPassword.length() == 0 || salt == null || salt.length() == 0) {
            String storedInternalId = sharedPreferences.getString("P10", null);
            // P10 is read only in this branch. When P1 is present, P1 alone supplies the internal
            // id.
            if (storedInternalId != null && storedInternalId.length() != 0) {
                this.internalIdStorage.setInternalId(storedInternalId);
            }
            Logger.log$default(this, "Данные для миграции сессии отсутствуют", null, 2, null);
            return;
        }
        String pinData = sharedPreferences.getString("P7", null);
        String fingerprintIv = sharedPreferences.getString("P8", null);
        // The flag ends up true only when both P7 and P8 are non-empty; either one alone is
        // ignored. The flag is also saved inside the migrated record.
        boolean hasStoredKeys = true;
        if (pinData == null || pinData.length() == 0 || fingerprintIv == null || fingerprintIv.length() == 0) {
            hasStoredKeys = false;
        }
        this.internalIdStorage.setInternalId(internalId);
        this.migratedStorage.setCredentials(new MigratedDeviceCredentials(internalId, encryptedPassword, salt, hasStoredKeys));
        if (hasStoredKeys) {
            PinCodeStorage pinCodeStorage = this.pinStorage;
            // These checks cannot fail, because hasStoredKeys already proved both strings
            // non-empty.
            Intrinsics.checkNotNull(pinData);
            // Base64.decode throws IllegalArgumentException on malformed input. By that point the
            // internal id and the record are already written, but the PIN and the vector are not.
            byte[] pinBytes = Base64.decode(pinData, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(pinBytes, "decode(...)");
            pinCodeStorage.setPin(pinBytes);
            FingerprintVectorStorage fingerprintVectorStorage = this.fingerprintIvStorage;
            Intrinsics.checkNotNull(fingerprintIv);
            byte[] ivBytes = Base64.decode(fingerprintIv, Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(ivBytes, "decode(...)");
            // The vector is stored under a fixed key name, which readers of
            // FingerprintVectorStorage must use to find it.
            fingerprintVectorStorage.putVector("com.melrinia.mobile.key", ivBytes);
        }
    }
}
