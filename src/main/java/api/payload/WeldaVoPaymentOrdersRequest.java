/*
 * Takes an account, a credit line id, an optional doc id and an unlinked-payments flag, keeps them
 * as fields, and builds a WeldaVoPaymentOrdersBody from them once in the constructor. Equality,
 * hashing and the text form use the four fields, not the body. It does not implement ApiRequest.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class WeldaVoPaymentOrdersRequest {
    public static final int $stable = 8;

    private final String account;

    private final String creditLineId;

    /**
     * The only nullable field: it is not checked at construction, and hashCode treats null as 0.
     */
    private final String docId;

    private final boolean unlinkedPayments;

    private final WeldaVoPaymentOrdersBody body;

    public WeldaVoPaymentOrdersRequest(String account, String creditLineId, String docId, boolean unlinkedPayments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        this.account = account;
        this.creditLineId = creditLineId;
        this.docId = docId;
        this.unlinkedPayments = unlinkedPayments;
        this.body = new WeldaVoPaymentOrdersBody(account, creditLineId, docId, unlinkedPayments);
    }

    public final WeldaVoPaymentOrdersBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeldaVoPaymentOrdersRequest)) {
            return false;
        }
        WeldaVoPaymentOrdersRequest weldaVoPaymentOrdersRequest = (WeldaVoPaymentOrdersRequest) other;
        // docId is compared with null-safe areEqual, so two requests that both have a null docId
        // and otherwise equal fields are equal.
        return Intrinsics.areEqual(this.account, weldaVoPaymentOrdersRequest.account) && Intrinsics.areEqual(this.creditLineId, weldaVoPaymentOrdersRequest.creditLineId) && Intrinsics.areEqual(this.docId, weldaVoPaymentOrdersRequest.docId) && this.unlinkedPayments == weldaVoPaymentOrdersRequest.unlinkedPayments;
    }

    public int hashCode() {
        // Example: with a null docId and unlinkedPayments set to false, the docId term contributes
        // 0 and the final step adds 1237 after the last multiply by 31.
        return (((((this.account.hashCode() * 31) + this.creditLineId.hashCode()) * 31) + (this.docId == null ? 0 : this.docId.hashCode())) * 31) + Boolean.hashCode(this.unlinkedPayments);
    }

    public String toString() {
        return "WeldaVoPaymentOrdersRequest(account=" + this.account + ", creditLineId=" + this.creditLineId + ", docId=" + this.docId + ", unlinkedPayments=" + this.unlinkedPayments + ")";
    }
}
