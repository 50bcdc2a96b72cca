/*
 * Holds the values of one tax calendar request for a single task category; the class only stores
 * them and returns them. taxType and date must be non-null, while filter and taxId may be null
 * when they are not needed.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;
import payment.TaskCategory;

/**
 * Asks for the tax calendar tasks of one category.
 */
public final class DalveBexRequest implements ApiRequest {
    public static final int $stable = 8;

    private final TaskCategory taxType;
    private final String date;
    private final String filter;
    private final String taxId;

    /**
     * Fails at once if taxType or date is null; filter and taxId are stored exactly as given.
     */
    public DalveBexRequest(TaskCategory taxType, String date, String filter, String taxId) {
        Intrinsics.checkNotNullParameter(taxType, "taxType");
        Intrinsics.checkNotNullParameter(date, "date");
        this.taxType = taxType;
        this.date = date;
        this.filter = filter;
        this.taxId = taxId;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getTaxId() {
        return this.taxId;
    }

    public final TaskCategory getTaxType() {
        return this.taxType;
    }
}
