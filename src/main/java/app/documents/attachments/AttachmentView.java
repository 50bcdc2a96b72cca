package app.documents.attachments;

import android.net.Uri;

import app.base.BaseView;
import app.keys.ContentItem;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import io.reactivex.rxjava3.core.Observable;

import java.io.InputStream;
import java.util.List;

import merchants.Merchant;


import qr.QrViewType;

import qrcodes.QrCodesFilter;

import signkey.SignKeyParam;

/**
 * The merchant's QR codes list (MerchantQrCodesFragment), as QrCodeListPresenter drives it: the
 * list with its filter panel, a QR code's actions (payment, account change, export, deletion) and
 * the registration of a new one.
 */
public interface AttachmentView extends BaseView {

    void showItems(List<? extends ContentItem> sbpQrCodes);

    void setEmptyListVisible(boolean isEmpty);

    /** Whether QR codes may be registered and changed. */
    void setEditable(boolean isEditable);

    /** Sets the search, category and period panels up for the filter. */
    void showSignature(QrCodesFilter filter);

    /** Starts registering a QR code for the merchant. */
    void showAttachment(Merchant merchant);

    /** Opens a QR code's screen. */
    void showDocument(String docId, QrViewType qrViewType);

    /** Asks for the signing key password to release the QR code. */
    void showQrCodeDialog(String qrCodeId);

    /** Starts a payment by the QR code. */
    void showTitle(String qrCodeId);

    /** Asks to confirm the QR code's deletion. */
    void showSuggestions(ThesaurusSbpQrCodeItemModel item);

    /** Chooses the signing key of an account change. */
    void showEmptyState();

    /** Offers the accounts a QR code can be moved to. */
    void showAccountSelection();

    /** Sets the signing key's password up before the change of this QR code is sent. */
    void showPreview(SignKeyParam signKeyParam, app.qr.model.QrViewType qrCode);

    /** The storage permissions an export needs, as granted. */
    Observable<Boolean> observeEnabled();

    /** Saves an exported QR code file; null when it could not be saved. */
    Uri saveFile(InputStream stream, String fileName);

    /** Shares a saved file. */
    void attachFile(Uri uri);

    /*
     * The presenter's names for three of these steps.
     */
    default void setEmptyVisible(boolean isEmpty) {
        setEmptyListVisible(isEmpty);
    }

    default void openQrCodeDetails(String qrCodeId) {
        showQrCodeDialog(qrCodeId);
    }

    /** A QR code was picked for an account change: the accounts are offered. */
    default void clearAttachments() {
        showAccountSelection();
    }
}
