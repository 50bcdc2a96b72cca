/*
 * Pairs an internal id with a password as an immutable value. Both must be non-null at
 * construction, and equality and hashing use both strings, so two binds match only when id and
 * password are both equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BindModel {

    private final String internalId;
    private final String password;

    public BindModel(String internalId, String password) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.internalId = internalId;
        this.password = password;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindModel)) {
            return false;
        }
        BindModel bindModel = (BindModel) obj;
        if (!Intrinsics.areEqual(this.internalId, bindModel.internalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, bindModel.password);
    }

    public int hashCode() {
        // Standard two-field mix: the id hash times 31 plus the password hash, the same fields
        // equals compares.
        return (this.internalId.hashCode() * 31) + this.password.hashCode();
    }

    public String toString() {
        return "BindModel(internalId=" + this.internalId + ", password=" + this.password + ")";
    }
}
