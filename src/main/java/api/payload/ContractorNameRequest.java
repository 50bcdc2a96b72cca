/*
 * Holds one non-null new name as an immutable body; an empty name passes the check.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of contractors/{contractorId}/name: the new name.
 */
public final class ContractorNameRequest {
    private final String name;

    public ContractorNameRequest(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
