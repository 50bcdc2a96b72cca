package app.payment.list2;

import app.base.BaseView;
import app.keys.ContentItem;
import paymentlinks.B2BPaymentLinkItemModel;
import paging.PagingLoadUtils;

import sbp.b2b.filter.SbpB2bPaymentLinksFilterParam;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Screen contract for the contractor list. showContractors takes a ready list, showItems a paging
 * loader, and setLoading and hideProgress drive the progress state.
 */
public interface ContractorSelectView extends BaseView {
    void hideProgress();

    void setDeleteEnabled(boolean enabled);

    void showContractorScreen(@NotNull B2BPaymentLinkItemModel b2BPaymentLinkItemModel);

    void showContractorDraft(@NotNull SbpB2bPaymentLinksFilterParam sbpB2bPaymentLinksFilterParam);

    void showContractors(@NotNull List<? extends ContentItem> list);

    void setEmptyVisible(boolean visible);

    void showItems(@NotNull PagingLoadUtils<ContentItem> pagingLoadUtils);

    void setLoading(boolean loading);

    void showMessage(String str);

    void openContractorEditor(B2BPaymentLinkItemModel b2BPaymentLinkItemModel);
}
