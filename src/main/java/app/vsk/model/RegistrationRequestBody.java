/*
 * Immutable value pairing a public key with a push key, with equality, hashing and text built from
 * both fields.
 */
package app.vsk.model;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequestBody {
    private final String publicKey;
    private final String pushKey;

    public RegistrationRequestBody(String publicKey, String pushKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");
        this.publicKey = publicKey;
        this.pushKey = pushKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationRequestBody)) {
            return false;
        }
        RegistrationRequestBody registrationRequestBody = (RegistrationRequestBody) other;
        // Both keys must match for two bodies to be equal. hashCode combines the same two fields,
        // so equal bodies hash alike.
        if (!Intrinsics.areEqual(this.publicKey, registrationRequestBody.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushKey, registrationRequestBody.pushKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, keys hashing to 1 and 2 give 1 * 31 + 2 = 33.
        return (this.publicKey.hashCode() * 31) + this.pushKey.hashCode();
    }

    public String toString() {
        String publicKey = this.publicKey;
        String pushKey = this.pushKey;
        // Prints both keys in full under the VskRegistrationRequestBody label.
        return "VskRegistrationRequestBody(publicKey=" + publicKey + ", pushKey=" + pushKey + ")";
    }
}
