package sbp.merchant.customers;

import java.util.List;

import app.base.BaseView;

import customers.MerchantCustomerItemModel;

/**
 * The get-payment step of the SBP get-payment wizard (MerchantPaymentFragment): the customer
 * search, the merchant's customers to choose from, and the get-payment button.
 */
public interface MerchantCustomersView extends BaseView {

    void showPickerFragment();

    void showCustomers(List<MerchantCustomerItemModel> items);

    void showEmptyState(boolean visible);

    void enableGetPaymentButton();

    void advanceWizard();
}
