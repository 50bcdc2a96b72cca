/*
 * Callbacks the presenter drives: field configs, the customer model, the completion notice and the
 * save-button state; loading and errors come through BaseView.
 */
package ui.qrregistration;

import app.base.BaseView;
import customers.MerchantCustomerItemModel;
import config.FieldConfig;

/** View of the QR code registration screen. */
public interface QrRegistrationView extends BaseView {
    void showCustomerNames(FieldConfig customerId, FieldConfig customerName);
    void showClientModel(MerchantCustomerItemModel clientModel);
    void onRegistrationCompleted();
    /**
     * Called after each id or name edit.
     */
    void setSaveEnabled(boolean enabled);
}
