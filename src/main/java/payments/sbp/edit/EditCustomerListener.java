/*
 * Callback contract invoked with the customer edit activity through onEditResult; listeners are
 * obtained from the nested Builder.
 */
package payments.sbp.edit;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity;

import customers.MerchantCustomerItemModel;

public interface EditCustomerListener {
    void onEditResult(SbpEditCustomerAcitvity activity);

    /**
     * Receives a MerchantCustomerItemModel and produces the listener.
     */
    interface Builder {
        EditCustomerListener create();

        Builder setCallback(MerchantCustomerItemModel model);
    }

}
