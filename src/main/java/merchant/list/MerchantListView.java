package merchant.list;

import paging.PagingLoadUtils;

import app.base.BaseView;

import app.keys.ContentItem;

import java.util.List;

import merchants.Merchant;

/**
 * Screen contract through which the presenter hands over the paging helper, shows results and
 * empty state, and opens the details of one merchant.
 */
public interface MerchantListView extends BaseView {

    void showMerchants(List<? extends ContentItem> merchants);

    void openMerchantDetails(Merchant merchant);

    void setPagedList(PagingLoadUtils<ContentItem> pagedList);

    void showEmptyState(boolean empty);
}
