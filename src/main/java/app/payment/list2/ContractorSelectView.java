package app.payment.list2;

import app.base.BaseView;
import app.keys.ContentItem;
import paymentlinks.B2BPaymentLinkItemModel;
import paging.PagingLoadUtils;

import sbp.b2b.filter.SbpB2bPaymentLinksFilterParam;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Screen contract for the payment link list. showItems takes a ready list, attachPaging a paging
 * loader, and setLoading and setRefreshing drive the progress state.
 */
public interface ContractorSelectView extends BaseView {
    void setRefreshing(boolean refreshing);

    void setCreateButtonVisible(boolean visible);

    void showFilters(@NotNull SbpB2bPaymentLinksFilterParam sbpB2bPaymentLinksFilterParam);

    void showDeleteConfirmation(@NotNull B2BPaymentLinkItemModel b2BPaymentLinkItemModel);

    void showItems(@NotNull List<? extends ContentItem> list);

    void setEmptyVisible(boolean visible);

    void attachPaging(@NotNull PagingLoadUtils<ContentItem> pagingLoadUtils);

    void setLoading(boolean loading);

    void showMessage(String str);

    void openPaymentLink(B2BPaymentLinkItemModel b2BPaymentLinkItemModel);

    void showQrCodeDialog(String qrCodeId);

    void openPaymentLinkWizard();

    // The payment link presenter names these view calls in its own words.

    default void setListLoading(boolean loading) {
        setRefreshing(loading);
    }

    /**
     * The create button follows the right to sign QR code registrations.
     */
    default void setDeleteEnabled(boolean enabled) {
        setCreateButtonVisible(enabled);
    }

    default void showContractorScreen(@NotNull SbpB2bPaymentLinksFilterParam filter) {
        showFilters(filter);
    }

    default void showContractorDraft(@NotNull B2BPaymentLinkItemModel item) {
        showDeleteConfirmation(item);
    }

    default void setPaging(@NotNull PagingLoadUtils<ContentItem> pagingLoadUtils) {
        attachPaging(pagingLoadUtils);
    }

    default void openContractorEditor(B2BPaymentLinkItemModel item) {
        openPaymentLink(item);
    }

    default void openLink(String qrId) {
        showQrCodeDialog(qrId);
    }

    default void showCreateScreen() {
        openPaymentLinkWizard();
    }
}
