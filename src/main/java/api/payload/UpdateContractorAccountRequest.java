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

    /**
     * The form the account editor builds it in (RequisitesPresenter's values through the contractor
     * repository): the contractor's id, the account's, the account's BIC twice (the bank's and the
     * account's), the account number and the bank's name. No correspondent account is given: the
     * bank takes the BIC's own.
     */
    public UpdateContractorAccountRequest(long contractorId, long accountId, String bankBic, String bic, String account, String bankName) {
        this(contractorId, accountId, new ContractorAccountUpdateRequest(bic, account, "", bankName));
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
