/*
 * Declares the calls a presenter makes on its screen: display calls for merchant, QR, signature
 * and list data, switches for loading and editability, and a file save that returns a Uri. It also
 * exposes an Observable of booleans to watch.
 */
package attachments;

import android.net.Uri;


import java.io.InputStream;
import java.util.List;

import merchants.Merchant;

import app.keys.ContentItem;

import app.base.BaseView;

import app.qr.model.QrViewType;

import io.reactivex.rxjava3.core.Observable;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import qrcodes.QrCodesFilter;

import signkey.SignKeyParam;

public interface AttachmentView extends BaseView {
    void showAttachment(Merchant merchant);

    void showSuggestions(ThesaurusSbpQrCodeItemModel qrCodeData);

    void clearAttachments();

    void showEmptyState();

    void setEditable(boolean isEditable);

    void attachFile(Uri uri);

    void showMessage(String message);

    void showTitle(String title);

    Uri saveFile(InputStream input, String fileName);

    void showSignature(QrCodesFilter signature);

    void showPreview(SignKeyParam signKey, QrViewType qrViewType);

    Observable<Boolean> observeEnabled();

    /**
     * This QrViewType comes from the qr package, not the app.qr.model one that showPreview takes.
     */
    void showDocument(String name, qr.QrViewType document);

    void setLoading(boolean loading);

    void showItems(List<? extends ContentItem> items);

}
