/*
 * Immutable holder of one contractor id, set once by the constructor and read through
 * getContractorId.
 */
package api.response;

/**
 * Identifies the contractor to delete.
 */
public final class DeleteContractorRequest {
    private final long contractorId;

    public DeleteContractorRequest(long contractorId) {
        this.contractorId = contractorId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
