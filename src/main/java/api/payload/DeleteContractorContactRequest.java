/*
 * Identifies one contact of one contractor as an immutable value whose equality and hash use both
 * ids. The constructor takes contractorId first, while the fields are declared contact first.
 */
package api.payload;

public final class DeleteContractorContactRequest implements ApiRequest {
    public static final int $stable = 0;

    private final long contactId;
    private final long contractorId;

    public DeleteContractorContactRequest(long contractorId, long contactId) {
        this.contractorId = contractorId;
        this.contactId = contactId;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteContractorContactRequest)) {
            return false;
        }
        DeleteContractorContactRequest deleteContractorContactRequest = (DeleteContractorContactRequest) obj;
        // Contractor ids are compared before contact ids, and both must match.
        if (this.contractorId != deleteContractorContactRequest.contractorId) {
            return false;
        }
        return this.contactId == deleteContractorContactRequest.contactId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: contractorId 2 and contactId 7 give 2 * 31 + 7 = 69, while swapping the ids
        // gives 7 * 31 + 2 = 219, so argument order matters.
        return (Long.hashCode(this.contractorId) * 31) + Long.hashCode(this.contactId);
    }

    @Override // java.lang.Object
    public String toString() {
        return "DeleteContractorContactRequest(contractorId=" + this.contractorId + ", contactId=" + this.contactId + ")";
    }
}
