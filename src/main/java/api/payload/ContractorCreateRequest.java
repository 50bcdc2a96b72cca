/*
 * Pairs a contractor id with a ContractorContactRequest built from the four person fields, so
 * callers pass plain values and read the id and body apart.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a contact person to a contractor. contractorId goes into the path; the person makes the
 * body.
 */
public final class ContractorCreateRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contractorId;
    private final ContractorContactRequest body;

    /**
     * The id is a primitive long and is not checked, so zero or a negative id is stored as given.
     */
    public ContractorCreateRequest(long contractorId, String fullName, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.contractorId = contractorId;
        this.body = new ContractorContactRequest(fullName, position, phone, email);
    }

    public final ContractorContactRequest getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
