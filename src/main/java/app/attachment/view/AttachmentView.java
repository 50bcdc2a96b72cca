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
    void showError(String error);

    void showErrorCode(int code);

    void showProgress(int step);

    void setLoading(boolean loading);

    /**
     * Receives the items together with a count, which the view displays alongside the list.
     */
    void showAttachments(List<? extends FeedItemFormatter> list, int count);

    void showEmpty();

    /**
     * The callback receives the chosen interval as a String.
     */
    void showPicker(int interval, ProductInvestmentItemBase selectedIntervalId, Function1<? super String, Unit> onIntervalSelected);

    void addAttachment(GalraVexParams attachId);

    void showCounter(int number);

    void showTitle(String amount);

    void showAttachment(FeedItemFormatter attachment);

    void showRecipient(CreditLineFeedItem info);

    /**
     * Updates the status of the attachment with the given id. isConfirmed marks whether it has
     * been confirmed.
     */
    void showTransferStatus(long attachmentId, String status, boolean isConfirmed);

    void showDetails(String date, String type, String details);

    /**
     * Shows key/value fields for the given document type.
     */
    void showFields(HashMap<String, String> account, String docType);

    void showSignature(ProductInvestmentItemModel amount);

    void hideDialog();

    void openAttachment(FeedItemFormatter attachment);

    void removeAttachment(FeedItemFormatter attachmentId);

    void showAttachmentType(GalraVexParams feedParams);

    void showAttachmentDocument(SelectionSummary documentList);

    void openFile(Uri fileUri);

    void setPageNumber(int pageNum);
}
