/*
 * Holds one required account id as an API request value. Equality, hashing and the text form all
 * come from that id alone, so two requests for the same id compare equal and hash alike.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String accountId;

    /**
     * Throws at once on a null id, so every instance holds a non-null id and hashCode can call it
     * without a null check.
     */
    public AccountRestrictionsRequest(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRestrictionsRequest)) {
            return false;
        }
        AccountRestrictionsRequest accountRestrictionsRequest = (AccountRestrictionsRequest) other;
        return Intrinsics.areEqual(this.accountId, accountRestrictionsRequest.accountId);
    }

    public int hashCode() {
        return this.accountId.hashCode();
    }

    public String toString() {
        return "AccountRestrictionsRequest(accountId=" + this.accountId + ")";
    }
}
