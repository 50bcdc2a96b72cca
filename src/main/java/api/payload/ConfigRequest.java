/*
 * Carries one account number, fixed at construction, for a metadata request; the getter only hands
 * it back.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the metadata of one account.
 */
public final class ConfigRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String accountNumber;

    public ConfigRequest(String accountNumber) {
        // A null number throws here, before any field is set.
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }
}
