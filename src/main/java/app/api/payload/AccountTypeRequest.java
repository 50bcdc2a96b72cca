package app.api.payload;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks what type of account an account number belongs to.
 */
public final class AccountTypeRequest implements ApiRequest {
    private final String accountNumber;

    public AccountTypeRequest(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.accountNumber = accountNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }
}
