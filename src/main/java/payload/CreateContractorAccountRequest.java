/*
 * Immutable request value: the contractor's id travels beside the body rather than inside it. Only
 * the body is null-checked, because the id is a primitive long.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.ContractorAccountCreateRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a bank account to a contractor; data is the body.
 */
public final class CreateContractorAccountRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contractorId;
    private final ContractorAccountCreateRequest data;

    public CreateContractorAccountRequest(long contractorId, ContractorAccountCreateRequest data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The id is stored as given; zero or negative values are not rejected.
        this.contractorId = contractorId;
        this.data = data;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final ContractorAccountCreateRequest getData() {
        return this.data;
    }
}
