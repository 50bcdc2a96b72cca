/*
 * Carries one branch identifier as a request value that is non-null by construction, with
 * equality, hashing and text form all derived from that single field.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class BankCurrencyRatesRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String branchId;

    public BankCurrencyRatesRequest(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        this.branchId = branchId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankCurrencyRatesRequest)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null, though branchId can never be null here after the
        // constructor check.
        return Intrinsics.areEqual(this.branchId, ((BankCurrencyRatesRequest) obj).branchId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashing only branchId keeps hashCode consistent with equals, which compares nothing
        // else.
        return this.branchId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "BankCurrencyRatesRequest(branchId=" + this.branchId + ")";
    }
}
