/*
 * Declares injection for the new-purchase activity; its builder takes the purchase id before
 * build.
 */
package ng;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;

public interface SbpNewPurchaseComponent {

    void inject(SbpNewPurchaseActivity activity);

    interface Builder {
        Builder withPurchaseId(String purchaseId);
        SbpNewPurchaseComponent build();
    }
}
