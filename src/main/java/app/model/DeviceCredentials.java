/*
 * Holds the internal id and password a device signs in with, as an immutable value. The
 * constructor rejects a null for either field. Equality and hashing use both fields, so two
 * instances match only when the id and the password are both equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceCredentials {

    private final String internalId;
    private final String password;

    public DeviceCredentials(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.internalId = internalId;
        this.password = password;
    }

    @NotNull
    public final String getInternalId() {
        return this.internalId;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    /**
     * The internal id is the login the stored credentials sign in with.
     */
    public final String getLogin() {
        return this.internalId;
    }

    public boolean equals(@Nullable Object other) {
        // A call on the same reference returns true at once. Otherwise each field is compared in
        // turn, and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof DeviceCredentials)) {
                return false;
            }
            DeviceCredentials that = (DeviceCredentials) other;
            if (!Intrinsics.areEqual(this.internalId, that.internalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds the two hashes with multiplier 31. For example, an id hash of 1 and a password
        // hash of 2 give 1 * 31 + 2 = 33. Both fields are non-null, so no null branch is needed.
        return this.internalId.hashCode() * 31 + this.password.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceCredentials(internalId=");
        builder.append(this.internalId);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }
}
