/*
 * Pairs a contractor id with the mark flag; both are primitives, so nothing is null-checked and
 * any long, zero included, is stored.
 */
package api.payload;

/**
 * Marks or unmarks a contractor; the flag is the body.
 */
public final class ContractorMarkRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long contractorId;
    private final boolean isMarked;

    public ContractorMarkRequest(long contractorId, boolean isMarked) {
        this.contractorId = contractorId;
        this.isMarked = isMarked;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final boolean isMarked() {
        return this.isMarked;
    }
}
