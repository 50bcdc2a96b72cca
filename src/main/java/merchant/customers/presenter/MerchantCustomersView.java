package merchant.customers.presenter;

import java.util.List;

import app.base.BaseView;
import app.keys.ContentItem;

import merchants.Merchant;

import qr.QrViewType;

/**
 * The list of a merchant's customers (MerchantCustomersFragment): the list, its empty state and
 * refresh, adding a customer and opening a customer's QR code.
 */
public interface MerchantCustomersView extends BaseView {

    void showCustomersList();

    void showItems(List<? extends ContentItem> items);

    void showEmptyState(boolean isEmpty);

    void openAddCustomerWizard(Merchant merchant);

    void setRefreshing(boolean refreshing);

    void setAddButtonEnabled(boolean enabled);

    void openCustomerQrCode(String customerId, QrViewType qrViewType);
}
