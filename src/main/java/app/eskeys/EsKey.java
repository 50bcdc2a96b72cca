package app.eskeys;

import kotlin.jvm.internal.Intrinsics;

/**
 * An electronic signature key the user can sign with: its id, alias, where it is stored and until
 * when it is valid. Cloud keys and hardware (token) keys extend it.
 */
public abstract class EsKey {
    private final String id;
    private final String alias;
    private final String storageType;
    private final String endDate;

    protected EsKey(String id, String alias, String storageType, String endDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.alias = alias;
        this.storageType = storageType;
        this.endDate = endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getStorageType() {
        return this.storageType;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    /**
     * The key's sign policy on this device is kept under the key's id.
     */
    public final String getPolicyId() {
        return this.id;
    }
}
