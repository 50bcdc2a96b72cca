/*
 * Carries a contractor id and an account id with plain getters and no equals or hashCode, so
 * instances compare by identity.
 */
package api.payload;

public final class ContractorAccountRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long contractorId;
    private final long accountId;

    public ContractorAccountRequest(long contractorId, long accountId) {
        this.contractorId = contractorId;
        this.accountId = accountId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    /**
     * Returns the account id, the same value getAccountId returns.
     */
    public final long getId() {
        return this.accountId;
    }

    public final long getAccountId() {
        return this.accountId;
    }
}
