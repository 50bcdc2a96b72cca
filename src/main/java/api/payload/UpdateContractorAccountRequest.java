package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Changes the bank details of one account of a contractor; data is the body.
 */
public final class UpdateContractorAccountRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contractorId;
    private final long accountId;
    private final ContractorAccountUpdateRequest data;

    public UpdateContractorAccountRequest(long contractorId, long accountId, ContractorAccountUpdateRequest data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.contractorId = contractorId;
        this.accountId = accountId;
        this.data = data;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final ContractorAccountUpdateRequest getData() {
        return this.data;
    }
}
