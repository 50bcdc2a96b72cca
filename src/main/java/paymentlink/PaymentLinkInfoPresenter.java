/*
 * Loads one document's payment link through the ImageUploader interactor and turns user actions on
 * it into interactor calls and view updates. attachView starts the load and the rights check. The
 * loaded model is kept in paymentLink; onSendClicked and onChangeClicked need it and ignore clicks
 * until it is set. Each async call goes through the applySchedulers helpers and is handed to
 * addDisposable. Results reach the screen only if a view is attached at that moment.
 */
package paymentlink;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;

import app.api2.ImageUploader;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.FileKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import sbp.b2b.paymentlink.SbpB2BPaymentLinkMapper;
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

/**
 * The payment link screen: loads the link of the document (its QR code registration), copies its
 * payload, shares its QR image, deletes it, and offers its QR code by e-mail. Deleting is offered
 * when the user's rights allow it.
 */
public final class PaymentLinkInfoPresenter extends BasePresenter<PaymentLinkInfoView, ImageUploader> {
    /**
     * The document id that the link is loaded for and deleted by.
     */
    private final String docId;
    /** The link as last loaded; null until the load succeeds. */
    private SbpB2BPaymentLinkScreenModel paymentLink;

    public PaymentLinkInfoPresenter(ImageUploader interactor, String docId) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    @Override
    public void attachView(PaymentLinkInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The load and the rights check run side by side; neither waits for the other.
        loadPaymentLink();
        Disposable rights = ObservableUtils.applySchedulers(getInteractor().isPending())
                .subscribe(allowed -> {
                    PaymentLinkInfoView current = getView();
                    if (current != null) {
                        current.setDeleteVisible(allowed);
                    }
                }, error -> {
                    // Without the rights the deletion is not offered.
                    PaymentLinkInfoView current = getView();
                    if (current != null) {
                        current.setDeleteVisible(false);
                    }
                });
        addDisposable(rights);
    }

    private void loadPaymentLink() {
        // The mapper runs inside the chain, so a mapping failure reaches the same error handler as
        // a load failure.
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().getImageInfo(this.docId)
                        .map(link -> SbpB2BPaymentLinkMapper.INSTANCE.map(link)))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(model -> {
                    // Stored whether or not a view is attached, so the send and change actions can
                    // use it.
                    this.paymentLink = model;
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        view.showPaymentLink(model);
                    }
                }, error -> {
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        // The error is turned into an API error, with document_load_error given as
                        // its resource id.
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.document_load_error));
                    }
                });
        addDisposable(disposable);
    }

    public final void onCopyClicked(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        PaymentLinkInfoView view = getView();
        if (view != null) {
            // The clip label is fixed, and the text is whatever the caller passes; it is not read
            // from paymentLink.
            view.copyToClipboard(ClipData.newPlainText("payment_link", text));
        }
    }

    /**
     * The QR image is saved to a file first; the link's payload goes with it.
     */
    public final void onSendClicked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SbpB2BPaymentLinkScreenModel link = this.paymentLink;
        // Before a load succeeds there is no link, so the click does nothing.
        if (link == null) {
            return;
        }
        // The image is decoded on the calling thread before the save starts; only the save goes
        // through applySchedulers.
        Bitmap qrCode = link.decodeContentImage();
        // The file name is built from the link's qrId: a qrId of Q1 gives payment_link_Q1.png, so
        // links with different ids get different files.
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().saveImage("payment_link_" + link.getQrId() + ".png", qrCode))
                .subscribe(file -> {
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        // The captured context turns the saved file into a Uri, which is shared
                        // together with the link's payload.
                        view.shareQrCode(link.getPayload(), FileKt.getUriForFile(file, context));
                    }
                }, error -> {
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.file_download_failed);
                    }
                });
        addDisposable(disposable);
    }

    public final void onDeleteClicked() {
        PaymentLinkInfoView view = getView();
        if (view != null) {
            // Only asks for confirmation; the deletion itself runs in onDeleteConfirmClicked.
            view.showDeleteConfirmation();
        }
    }

    /**
     * The confirmed deletion removes the link's book row; the screen then closes so the list reloads.
     */
    public final void onDeleteConfirmClicked() {
        // Uses docId directly, so deletion does not depend on paymentLink having been loaded.
        Disposable disposable = CompletableAdapter.applySchedulers(getInteractor().openStream(this.docId))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(() -> {
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        view.closeWithResult();
                    }
                }, error -> {
                    PaymentLinkInfoView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.operation_open_failed));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The change menu item offers the link's QR code by e-mail (the view's dialog for the QR code).
     */
    public final void onChangeClicked() {
        SbpB2BPaymentLinkScreenModel link = this.paymentLink;
        PaymentLinkInfoView view = getView();
        // Both the loaded link and an attached view are needed; otherwise the click is ignored.
        if (link != null && view != null) {
            view.showPasswordInput(link.getQrId());
        }
    }

    private void setLoading(boolean loading) {
        PaymentLinkInfoView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }
}
