/*
 * Immutable bundle of an internal id, an encrypted device password and its decrypt salt, both kept
 * as Base64 text, and a fingerprint flag; the three strings are required non-null. Each value has
 * two getters with different names that return the same field. Nothing here decodes or decrypts
 * the strings.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MigratedDeviceCredentials {
    private final String internalId;
    private final String encryptedDevicePasswordBase64;
    private final String passwordDecryptSaltBase64;
    private final boolean useFingerprint;

    public MigratedDeviceCredentials(String internalId, String encryptedDevicePasswordBase64, String passwordDecryptSaltBase64, boolean useFingerprint) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(encryptedDevicePasswordBase64, "encryptedDevicePasswordBase64");
        Intrinsics.checkNotNullParameter(passwordDecryptSaltBase64, "passwordDecryptSaltBase64");
        this.internalId = internalId;
        // The strings are stored as given with no Base64 format check, so malformed text shows up
        // only when some later code decodes it.
        this.encryptedDevicePasswordBase64 = encryptedDevicePasswordBase64;
        this.passwordDecryptSaltBase64 = passwordDecryptSaltBase64;
        this.useFingerprint = useFingerprint;
    }

public final String getInternalId() {
        return this.internalId;
    }

    public final String getEncryptedDevicePasswordBase64() {
        return this.encryptedDevicePasswordBase64;
    }

    public final String getPasswordDecryptSaltBase64() {
        return this.passwordDecryptSaltBase64;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigratedDeviceCredentials)) {
            return false;
        }
        MigratedDeviceCredentials migratedDeviceCredentials = (MigratedDeviceCredentials) other;
        if (!Intrinsics.areEqual(this.internalId, migratedDeviceCredentials.internalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedDevicePasswordBase64, migratedDeviceCredentials.encryptedDevicePasswordBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordDecryptSaltBase64, migratedDeviceCredentials.passwordDecryptSaltBase64)) {
            return false;
        }
        return this.useFingerprint == migratedDeviceCredentials.useFingerprint;
    }

/**
 * Returns the same value as getEncryptedDevicePasswordBase64, so the two names can be used
 * interchangeably.
 */
public final String getEncryptedPassword() {
        return this.encryptedDevicePasswordBase64;
    }

public final String getInternalIdValue() {
        return this.internalId;
    }

/**
 * Returns the same value as getPasswordDecryptSaltBase64, still as Base64 text.
 */
public final String getPasswordDecryptSalt() {
        return this.passwordDecryptSaltBase64;
    }

public final boolean isUseFingerprint() {
        return this.useFingerprint;
    }

public int hashCode() {
        // A true useFingerprint adds 1231 and a false one adds 1237, so two credentials that
        // differ only in the flag have hashes 6 apart.
        return (((((this.internalId.hashCode() * 31) + this.encryptedDevicePasswordBase64.hashCode()) * 31) + this.passwordDecryptSaltBase64.hashCode()) * 31) + Boolean.hashCode(this.useFingerprint);
    }

public String toString() {
        return "MigratedDeviceCredentials(internalId=" + this.internalId + ", encryptedDevicePasswordBase64=" + this.encryptedDevicePasswordBase64 + ", passwordDecryptSaltBase64=" + this.passwordDecryptSaltBase64 + ", useFingerprint=" + this.useFingerprint + ')';
    }
}
