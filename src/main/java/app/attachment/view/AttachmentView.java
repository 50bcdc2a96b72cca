package app.attachment.view;

import android.net.Uri;

import app.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.groups.OperationGroup;
import app.products.ProductListState;

import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;
import product.items.OverdraftFeedItem;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;

import selection.SelectionSummary;
import summary.SelectedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen contract for viewing and managing attachments of a product or document.
 */
public interface AttachmentView extends BaseView {
    default void showError(String error) {
        openRequisites(error);
    }

    default void showErrorCode(int code) {
        showActionSheet(code);
    }

    default void showProgress(int step) {
        tintToolbarIcons(step);
    }

    default void setLoading(boolean loading) {
        showProgress(loading);
    }

    /**
     * Receives the items together with a count, which the view displays alongside the list.
     */
    default void showAttachments(List<? extends FeedItemFormatter> list, int count) {
        showProducts(list, count);
    }

    void showEmpty();

    /**
     * The callback receives the chosen interval as a String.
     */
    default void showPicker(int interval, ProductInvestmentItemBase selectedIntervalId, Function1<? super String, Unit> onIntervalSelected) {
        showRenameDialog(interval, selectedIntervalId, onIntervalSelected);
    }

    default void addAttachment(GalraVexParams attachId) {
        openGalraVex(attachId);
    }

    void showCounter(int number);

    default void showTitle(String amount) {
        openRaltaTiaList(amount);
    }

    default void showAttachment(FeedItemFormatter attachment) {
        openStatement(attachment);
    }

    default void showRecipient(CreditLineFeedItem info) {
        openWeldaVo(info);
    }

    /**
     * Updates the status of the attachment with the given id. isConfirmed marks whether it has
     * been confirmed.
     */
    default void showTransferStatus(long attachmentId, String status, boolean isConfirmed) {
        openObdeDexTransactions(attachmentId, status, isConfirmed);
    }

    void showDetails(String date, String type, String details);

    /**
     * Shows key/value fields for the given document type.
     */
    void showFields(HashMap<String, String> account, String docType);

    default void showSignature(ProductInvestmentItemModel amount) {
        showPrivoRia(amount);
    }

    void hideDialog();

    void openAttachment(FeedItemFormatter attachment);

    void removeAttachment(FeedItemFormatter attachmentId);

    default void showAttachmentType(GalraVexParams feedParams) {
        openCreditDetails(feedParams);
    }

    void showAttachmentDocument(SelectionSummary documentList);

    default void openFile(Uri fileUri) {
        openLink(fileUri);
    }

    default void setPageNumber(int pageNum) {
        updateNavigationBarColor(pageNum);
    }

    /**
     * The product the pager moved to: the header shows it.
     */
    default void applyingProduct(FeedItemFormatter product) {
        removeAttachment(product);
    }

    default void loadingProduct(List<? extends FeedItemFormatter> list, int index) {
        showProducts(list, index);
    }

    /**
     * The product's colours come off the system bars: the screen's theme styles them again.
     */
    default void closeSignature() {
        showEmpty();
    }

    /**
     * A credit line's tranche button opens the tranche screen.
     */
    default void showPayment(CreditLineFeedItem creditLine) {
        openWeldaVo(creditLine);
    }

    default void showOverdraft(OverdraftFeedItem overdraft) {
        openGalraVex(overdraft);
    }

    /**
     * A credit's repayment button (loan, credit line or tranche) opens the repayment.
     */
    default void showAttachmentProduct(GalraVexParams credit) {
        openCreditRepayment(credit);
    }

    default void showDocumentsDialog(int titleRes) {
        showActionSheet(titleRes);
    }

    default void showInvestSaveInfo(ProductInvestmentItemModel investment) {
        showPrivoRia(investment);
    }

    /**
     * The operations selection of the open product, as the screen's summary shows it: one line per
     * currency group with its total, currency and count.
     */
    default void showAttachmentDocument(ProductListState state) {
        List<SelectedItem> items = new ArrayList<>(state.getGroups().size());
        for (OperationGroup group : state.getGroups()) {
            items.add(new SelectedItem(group.getAmount(), group.getCurrency(), group.getCount()));
        }
        showAttachmentDocument(new SelectionSummary(state.isSelectionMode(), items));
    }

    // The feed screen's names for the members above: each of those forwards to one of these, so
    // the presenter and the screen meet on one interface. The colour attribute the presenter
    // passes as the page number tints both the navigation bar and the toolbar icons.

    void openRequisites(String accountId);

    void showActionSheet(int titleRes);

    void tintToolbarIcons(int colorAttr);

    void showProducts(List<? extends FeedItemFormatter> productList, int position);

    void showRenameDialog(int titleRes, ProductInvestmentItemBase product, Function1<? super String, Unit> callback);

    void openGalraVex(GalraVexParams product);

    void openCreditRepayment(GalraVexParams creditModel);

    void openCreditDetails(GalraVexParams product);

    void openRaltaTiaList(String accountId);

    void openStatement(FeedItemFormatter product);

    void openWeldaVo(CreditLineFeedItem creditLineModel);

    void openObdeDexTransactions(long cardId, String accountId, boolean readOnly);

    void showPrivoRia(ProductInvestmentItemModel investment);

    void openLink(Uri uri);

    void updateNavigationBarColor(int colorAttr);
}
