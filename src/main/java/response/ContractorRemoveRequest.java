package response;

/**
 * Identifies the contractor to remove.
 */
public final class ContractorRemoveRequest {
    private long contractorId;

    public final long getContractorId() {
        return this.contractorId;
    }
}
