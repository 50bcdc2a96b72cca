/*
 * Holds one contractor id as a primitive long set in the constructor; it cannot be null, and zero
 * is accepted.
 */
package api.payload;

/**
 * Asks for one contractor.
 */
public final class GetContractorRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long contractorId;

    public GetContractorRequest(long contractorId) {
        this.contractorId = contractorId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
