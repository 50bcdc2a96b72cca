/*
 * Carries a single required bic string as an ApiRequest. Equality, hashing and the text form all
 * come from that one value.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String bic;

    /**
     * Throws at once on a null bic; an empty string is accepted as it is.
     */
    public TreasuryAccountRequest(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        this.bic = bic;
    }

    public final String getBic() {
        return this.bic;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreasuryAccountRequest)) {
            return false;
        }
        TreasuryAccountRequest treasuryAccountRequest = (TreasuryAccountRequest) other;
        return Intrinsics.areEqual(this.bic, treasuryAccountRequest.bic);
    }

    public int hashCode() {
        // Same value as bic.hashCode(), so equal bic strings give equal hashes.
        return this.bic.hashCode();
    }

    public String toString() {
        return "TreasuryAccountRequest(bic=" + this.bic + ")";
    }
}
