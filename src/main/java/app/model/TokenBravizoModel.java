/*
 * Immutable value object with two string identifiers, a numeric external id and a storage type.
 * All four fields are required and take part in equality and hashing.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TokenBravizoModel {
    private final long externalId;
    private final String id;
    private final String name;
    private final String storageType;

    /**
     * The parameter order is id, name, externalId, storageType. Because the three Strings share a
     * type, swapping id or name with storageType still compiles.
     */
    public TokenBravizoModel(String id, String name, long externalId, String storageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        this.id = id;
        this.name = name;
        this.externalId = externalId;
        this.storageType = storageType;
    }

    public final long getExternalId() {
        return this.externalId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenBravizoModel)) return false;
        TokenBravizoModel that = (TokenBravizoModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.externalId != that.externalId) return false;
        if (!Intrinsics.areEqual(this.storageType, that.storageType)) return false;
        return true;
    }

    /**
     * Base-31 fold over id, name, externalId and storageType. Only Strings and a long are
     * involved, so the hash is stable across JVM runs. For example, externalId 7 adds
     * Long.hashCode(7) = 7.
     */
    public final int hashCode() {
        int hash = this.id.hashCode();
        hash = (hash * 31) + this.name.hashCode();
        hash = (hash * 31) + Long.hashCode(this.externalId);
        return (hash * 31) + this.storageType.hashCode();
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        long externalId = this.externalId;
        String storageType = this.storageType;
        StringBuilder sb = new StringBuilder("TokenBravizoModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", externalId=");
        sb.append(externalId);
        sb.append(", storageType=");
        sb.append(storageType);
        return sb.append(")").toString();
    }
}
