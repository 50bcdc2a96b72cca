package app.eskeys;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * An electronic signature key the user can sign with: its id, alias, where it is stored and until
 * when it is valid. Cloud keys and hardware (token) keys extend it.
 */
public abstract class EsKey implements ContentItem {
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

    /** A row of the key list (the list's other rows, such as its header, are items too). */
    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        return this;
    }

    /**
     * What the key's use policy is checked by when the key is picked: its end date (a key near or
     * past its end asks the user to wait or renew it).
     */
    public final String getPolicyId() {
        return this.endDate;
    }
}
