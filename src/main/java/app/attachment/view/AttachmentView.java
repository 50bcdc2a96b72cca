package app.attachment.view;

import android.net.Uri;

import app.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;

import selection.SelectionSummary;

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
