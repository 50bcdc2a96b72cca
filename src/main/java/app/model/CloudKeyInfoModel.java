/*
 * Immutable pair of a key id and an alias, both required non-null at construction, with value
 * equality over the two strings. getKeyId, getId and getValue all return the same id, and getAlias
 * and getTitle return the same alias, so callers can use either name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CloudKeyInfoModel {
    private final String keyId;
    private final String alias;

    public CloudKeyInfoModel(String keyId, String alias) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.keyId = keyId;
        this.alias = alias;
    }

public final String getAlias() {
        return this.alias;
    }

public final String getKeyId() {
        return this.keyId;
    }

    /**
     * The key's id, which identifies it to the signing service.
     */
    public final String getId() {
        return this.keyId;
    }

    public final String getValue() {
        return this.keyId;
    }

    /**
     * The key's name as the user sees it.
     */
    public final String getTitle() {
        return this.alias;
    }

public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudKeyInfoModel)) {
            return false;
        }
        CloudKeyInfoModel cloudKeyInfoModel = (CloudKeyInfoModel) other;
        if (!Intrinsics.areEqual(this.keyId, cloudKeyInfoModel.keyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.alias, cloudKeyInfoModel.alias);
    }

public int hashCode() {
        // Field order matters: keyId "a" (hash 97) and alias "b" (hash 98) give 97*31+98 = 3105,
        // while the swapped pair gives 98*31+97 = 3135.
        return (this.keyId.hashCode() * 31) + this.alias.hashCode();
    }

public String toString() {
        return "CloudKeyInfoModel(keyId=" + this.keyId + ", alias=" + this.alias + ')';
    }
}
