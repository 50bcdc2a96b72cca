/*
 * Result callback that receives a MerchantPaymentFragment, with a factory interface that creates
 * these listeners.
 */
package wizard.data;

import sbp.merchant.payment.MerchantPaymentFragment;

public interface WizardResultListener {

    void onResult(MerchantPaymentFragment param);

    interface WizardResultFactory {

        WizardResultListener create();
    }
}
