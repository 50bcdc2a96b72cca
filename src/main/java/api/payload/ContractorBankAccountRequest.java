package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Changes the bank details of one account of a contractor. Both ids go into the path.
 */
public final class ContractorBankAccountRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long accountId;
    private final long contractorId;
    private final ContractorAccountUpdateRequest body;

    public ContractorBankAccountRequest(long accountId, long contractorId, String bic, String account, String bankAccount, String bankName) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.accountId = accountId;
        this.contractorId = contractorId;
        this.body = new ContractorAccountUpdateRequest(bic, account, bankAccount, bankName);
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final ContractorAccountUpdateRequest getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
