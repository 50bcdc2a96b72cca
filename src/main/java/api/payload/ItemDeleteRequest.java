/*
 * Pairs a numeric id with a ContractorNameRequest body; the body is required, while the id is a
 * primitive long, so it cannot be null and zero or negative values pass unchecked.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renames a contractor; the name is the body.
 */
public final class ItemDeleteRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long id;
    private final ContractorNameRequest contractorName;

    public ItemDeleteRequest(long id, ContractorNameRequest contractorName) {
        Intrinsics.checkNotNullParameter(contractorName, "contractorName");
        this.id = id;
        this.contractorName = contractorName;
    }

    public final ContractorNameRequest getContractorName() {
        return this.contractorName;
    }

    public final long getId() {
        return this.id;
    }
}
