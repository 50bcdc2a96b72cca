/*
 * Immutable pair of an internal id and a password, both non-null, with value equality over both
 * fields.
 */
package auth.params;

import kotlin.jvm.internal.Intrinsics;

public final class BindParam {

    private final String internalId;

    private final String password;

    public BindParam(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.internalId = internalId;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindParam)) {
            return false;
        }
        BindParam bindParam = (BindParam) obj;
        // Two params are equal only when both strings match.
        if (!Intrinsics.areEqual(this.internalId, bindParam.internalId) || !Intrinsics.areEqual(this.password, bindParam.password)) {
            return false;
        }
        return true;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // The hash combines the two strings as 31 * id + password, consistent with equals.
        return (this.internalId.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "BindParam(internalId=" + this.internalId + ", password=" + this.password + ')';
    }
}
