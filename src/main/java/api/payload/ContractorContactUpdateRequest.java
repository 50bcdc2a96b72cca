package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Changes a contact person of a contractor. Both ids go into the path; the person makes the body.
 * The contractor's id comes first, as the contact screen hands them on.
 */
public final class ContractorContactUpdateRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contactId;
    private final long contractorId;
    private final ContractorContactBody body;

    public ContractorContactUpdateRequest(long contractorId, long contactId, String fullName, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.contactId = contactId;
        this.contractorId = contractorId;
        this.body = new ContractorContactBody(fullName, position, phone, email);
    }

    public final ContractorContactBody getBody() {
        return this.body;
    }

    public final long getContactId() {
        return this.contactId;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
