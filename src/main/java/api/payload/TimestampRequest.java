/*
 * Holds a contractor id and a required ContractorContactRequest body; with no equals or hashCode,
 * instances compare by identity only.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a contact person to a contractor; the person is the body.
 */
public final class TimestampRequest implements ApiRequest {
    public static final int $stable = 8;

    /**
     * The id is a primitive long, so it needs no null check and accepts zero or negatives.
     */
    private final long contractorId;
    private final ContractorContactRequest body;

    public TimestampRequest(long contractorId, ContractorContactRequest body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.contractorId = contractorId;
        this.body = body;
    }

    public final ContractorContactRequest getBody() {
        return this.body;
    }

    public final long getContractorId() {
        return this.contractorId;
    }
}
