/*
 * Bundles a key identifier with an old and a new password, and at construction builds a
 * PasswordChangeBody from the two passwords so callers can read the key id and the body
 * separately. All three inputs must be non-null. Equality and hashing cover the three strings but
 * not the body, which is derived from them.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeCloudKeyPasswordRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String keyId;
    private final String newPassword;
    private final PasswordChangeBody body;
    private final String oldPassword;

    public ChangeCloudKeyPasswordRequest(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.keyId = keyId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        // The body is built once from the same arguments and never rebuilt, and because every
        // field is final it always matches oldPassword and newPassword.
        this.body = new PasswordChangeBody(oldPassword, newPassword);
    }

    public final PasswordChangeBody getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCloudKeyPasswordRequest)) {
            return false;
        }
        ChangeCloudKeyPasswordRequest changeCloudKeyPasswordRequest = (ChangeCloudKeyPasswordRequest) obj;
        if (!Intrinsics.areEqual(this.keyId, changeCloudKeyPasswordRequest.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldPassword, changeCloudKeyPasswordRequest.oldPassword)) {
            return false;
        }
        return Intrinsics.areEqual(this.newPassword, changeCloudKeyPasswordRequest.newPassword);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.keyId.hashCode();
        // Folds keyId, oldPassword and newPassword with multiplier 31 in that order. Reordering
        // the terms changes the hash value but not which requests are equal.
        return (((result * 31) + this.oldPassword.hashCode()) * 31) + this.newPassword.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChangeCloudKeyPasswordRequest(keyId=" + this.keyId + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }
}
