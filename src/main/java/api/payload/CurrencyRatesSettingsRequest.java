/*
 * Holds one required branch identifier as an immutable value, with equals, hashCode and toString
 * based only on that identifier.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRatesSettingsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String branchId;

    public CurrencyRatesSettingsRequest(String branchId) {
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
        if (!(obj instanceof CurrencyRatesSettingsRequest)) {
            return false;
        }
        // Null-tolerant comparison, though branchId is non-null by construction.
        return Intrinsics.areEqual(this.branchId, ((CurrencyRatesSettingsRequest) obj).branchId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Matches equals, which also looks only at branchId, so equal requests always share a
        // hash.
        return this.branchId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "CurrencyRatesSettingsRequest(branchId=" + this.branchId + ")";
    }
}
