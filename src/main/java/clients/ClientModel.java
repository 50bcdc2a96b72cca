package clients;

import app.keys.ContentItem;

/**
 * A row of a single-choice client list (ItemAdapter): its title and subtitle, and whether it is the chosen one.
 * The get-payment step's customers (MerchantCustomerItemModel) are such rows.
 */
public interface ClientModel extends ContentItem {
    String getTitle();

    String getSubtitle();

    boolean isSelected();
}
