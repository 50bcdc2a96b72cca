/*
 * Holds an account, a credit line id, an optional doc id and an unlinked-payments flag. account
 * and creditLineId are required; docId may be null.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class WeldaVoPaymentOrdersBody {

    private final String account;

    private final String creditLineId;

    private final String docId;

    private final boolean unlinkedPayments;

    public WeldaVoPaymentOrdersBody(String account, String creditLineId, String docId, boolean unlinkedPayments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
        this.account = account;
        this.creditLineId = creditLineId;
        // docId is not null-checked, so a null value is stored as it is.
        this.docId = docId;
        this.unlinkedPayments = unlinkedPayments;
    }
}
