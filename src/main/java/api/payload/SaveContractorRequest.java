/*
 * Holds a contractor id, a required name and a required list of account strings, all fixed at
 * construction.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves a contractor under a name, with the accounts as given.
 */
public final class SaveContractorRequest implements ApiRequest {
    public static final int $stable = 8;

    private final long contractorId;
    private final String name;
    private final List<String> accounts;

    /**
     * contractorId is an unchecked primitive long, so any value including zero passes; name and
     * accounts may both be empty, since only null is rejected.
     */
    public SaveContractorRequest(long contractorId, String name, List<String> accounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.contractorId = contractorId;
        this.name = name;
        this.accounts = accounts;
    }

    public final List<String> getAccounts() {
        return this.accounts;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    public final String getName() {
        return this.name;
    }
}
