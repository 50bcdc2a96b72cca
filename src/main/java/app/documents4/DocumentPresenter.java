package app.documents4;

import app.actions.BottomAction;
import app.api2.DocumentService;
import app.base.BasePresenter;
import app.document.model.DocModel;
import app.document.model.DocumentTypes;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.document.params.DocumentViewAddParams;
import app.documents.DocAction;
import app.model.enums.PaymentRequest;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

import signkey.SignKeyParam;

/**
 * The document screen (DocumentViewActivity): loads the document of the given type and id, puts
 * the screen of its type in place and offers the actions the user's rights allow on the bottom
 * panel: sign, confirm, recall, repeat (a new document from this one), save as a template (the
 * star), print form, delete and details. Signing goes through the key choice; a document that then
 * needs a second factor goes to the confirmation screen, and a confirmed one is loaded again.
 */
public final class DocumentPresenter extends BasePresenter<DocumentsView, DocumentService> {
    private final String docId;
    private final PaymentRequest eventType;
    /** The document shown, once loaded: saving it as a template sends its content. */
    private DocModel document;

    public DocumentPresenter(DocumentService interactor, String docId, PaymentRequest eventType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.docId = docId;
        this.eventType = eventType;
    }

    /**
     * Every attach loads the document again.
     */
    @Override
    public void attachView(DocumentsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadDocument();
    }

    /** After the wizard or another screen returns, the document may have changed. */
    public final void retryLoading() {
        loadDocument();
    }

    /**
     * The document handed back by its screen (after the key password check): its screen and
     * actions are shown for it.
     */
    public final void showDocument(DocModel docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Disposable disposable = ObservableUtils.applySchedulers(actionsFor(docModel))
                .subscribe(actions -> showLoaded(docModel, actions), this::showLoadError);
        addDisposable(disposable);
    }

    private void loadDocument() {
        String docType = this.eventType.getType();
        Single<Pair<DocModel, List<BottomAction>>> loaded = getInteractor().getDocument(docType, this.docId)
                .flatMap(doc -> actionsFor(doc).map(actions -> new Pair<>(doc, actions)));
        Disposable disposable = ObservableUtils.applySchedulers(loaded)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(pair -> showLoaded(pair.getFirst(), pair.getSecond()), this::showLoadError);
        addDisposable(disposable);
    }

    private void showLoaded(DocModel doc, List<BottomAction> actions) {
        this.document = doc;
        DocumentsView view = getView();
        if (view != null) {
            view.showFileDialog(this.eventType, doc, new DocumentViewAddParams(false));
            view.showItems(actions);
        }
    }

    private void showLoadError(Throwable error) {
        DocumentsView view = getView();
        if (view != null) {
            view.showError(ThrowableKt.toApiError(error, ResourceIds.document_load_error));
        }
    }

    /**
     * The actions by the user's rights on the document's type: a right that cannot be checked
     * counts as missing. Signing also needs a signable document; confirming, a document waiting
     * for its second factor; recalling, a payment the bank has taken and not yet executed (the
     * recall right, as the events feed offers it); saving as
     * a template, a document that is not a template itself.
     */
    private Single<List<BottomAction>> actionsFor(DocModel doc) {
        String docType = doc.getType();
        Single<Boolean> sign = DocumentService.checkDocumentRight$default(getInteractor(), docType, DocAction.SIGN, null, false, 4, null)
                .onErrorReturnItem(Boolean.FALSE);
        Single<Boolean> save = DocumentService.checkDocumentRight$default(getInteractor(), docType, DocAction.SAVE, null, false, 4, null)
                .onErrorReturnItem(Boolean.FALSE);
        Single<Boolean> delete = DocumentService.checkDocumentRight$default(getInteractor(), docType, DocAction.DELETE, null, false, 4, null)
                .onErrorReturnItem(Boolean.FALSE);
        Single<Boolean> recall = DocumentService.checkDocumentRight$default(getInteractor(), "recall", DocAction.SAVE, null, false, 4, null)
                .onErrorReturnItem(Boolean.FALSE);
        return Single.zip(sign, save, delete, recall, (canSign, canSave, canDelete, canRecall) -> {
            OrderStatus status = doc.getStatus();
            List<BottomAction> actions = new ArrayList<>();
            if (canSign && doc.isSignable()) {
                actions.add(BottomAction.Sign.INSTANCE);
            }
            if (status instanceof OrderStatus.RequiresConfirmation) {
                actions.add(BottomAction.Confirm.INSTANCE);
            }
            if (canRecall && "payment".equals(docType) && (status instanceof OrderStatus.Accepted
                    || status instanceof OrderStatus.OnExecute)) {
                actions.add(BottomAction.Recall.INSTANCE);
            }
            if (canSave) {
                actions.add(BottomAction.Repeat.INSTANCE);
            }
            if (canSave && !(status instanceof OrderStatus.Pattern2)) {
                actions.add(BottomAction.Star.INSTANCE);
            }
            actions.add(BottomAction.Download.INSTANCE);
            if (canDelete) {
                actions.add(BottomAction.Delete.INSTANCE);
            }
            actions.add(BottomAction.Details.INSTANCE);
            return actions;
        });
    }

    /**
     * A tap on the bottom panel or the actions sheet. Actions this screen does not offer are
     * ignored.
     */
    public final void onActionClick(BottomAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        DocumentsView view = getView();
        if (view == null) {
            return;
        }
        if (action instanceof BottomAction.Sign) {
            // The key is chosen first; submitWithSignKey continues with it.
            view.hideLoading();
        } else if (action instanceof BottomAction.Confirm) {
            // The confirmation screens take the type's path ("doc/payment"), as the events feed
            // hands it.
            view.showDialog(this.docId, DocumentTypes.companion.toDocPath(this.eventType.getType()));
        } else if (action instanceof BottomAction.Recall) {
            // The recall dialog takes the reason and makes the recall document itself.
            view.showTitle(this.docId);
        } else if (action instanceof BottomAction.Star) {
            view.setResultListener(name -> {
                saveAsTemplate(name);
                return Unit.INSTANCE;
            });
        } else if (action instanceof BottomAction.More) {
            view.showList(((BottomAction.More) action).getActions());
        } else if (action instanceof BottomAction.Repeat) {
            repeatDocument();
        } else if (action instanceof BottomAction.Download) {
            downloadPrintForm();
        } else if (action instanceof BottomAction.Delete) {
            view.setRetryAction(() -> {
                deleteDocument();
                return Unit.INSTANCE;
            });
        } else if (action instanceof BottomAction.Details) {
            view.showMessage(this.docId, this.eventType.getType());
        }
    }

    /**
     * A key was chosen for signing (with its password): the document is signed with it. A document
     * that then waits for a second factor goes to the confirmation screen; any other is loaded
     * again with its new status. A refused signature (a wrong key password) shows the bank's error.
     */
    public final void submitWithSignKey(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        String docType = this.eventType.getType();
        String password = signKeyParam.getPassword() == null ? "" : signKeyParam.getPassword();
        String storage = signKeyParam.getStorageType() == null ? "" : signKeyParam.getStorageType();
        Single<Integer> signed = getInteractor().signDocument(docType, Long.parseLong(this.docId), signKeyParam.getId(),
                signKeyParam.getExternalId(), password, storage, signKeyParam.getAuthMethod().getValue());
        Disposable disposable = ObservableUtils.applySchedulers(signed)
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(status -> {
                    DocumentsView view = getView();
                    if (view == null) {
                        return;
                    }
                    if (status != null && status.intValue() == OrderStatus.RequiresConfirmation.INSTANCE.getCode()) {
                        view.showDialog(this.docId, DocumentTypes.companion.toDocPath(docType));
                    } else {
                        loadDocument();
                    }
                }, error -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, StringIds.error_sign));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The document's content is saved as a template under the name typed in the name dialog; the
     * dialog closes and the saved message shows. A refusal (an empty name) shows in the dialog.
     */
    private void saveAsTemplate(String name) {
        DocModel doc = this.document;
        if (doc == null) {
            return;
        }
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().sendDocument(doc, name))
                .subscribe(id -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showSuccess();
                        view.setCancelAction(() -> Unit.INSTANCE);
                    }
                }, error -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showPicker(ThrowableKt.toApiError(error, ResourceIds.operation_open_failed));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * The confirmation screen returned: a confirmed document has a new status, so it is loaded
     * again; a cancelled one stays as it is.
     */
    public final void openDocumentOfType(boolean success, String orderId, String documentType) {
        if (success) {
            loadDocument();
        }
    }

    /**
     * A payment was created from the document: its result screen is shown.
     */
    public final void onPaymentCreated(String paymentId, String orderNumber) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        DocumentsView view = getView();
        if (view != null) {
            view.showDetails(paymentId, orderNumber, this.eventType.getType());
        }
    }

    /**
     * A new document from this one: the wizards that can take the document, with the payment
     * options a new document starts with switched off; with several wizards the user picks one.
     * The wizard loads the new document's fields from this one's id. A credit tranche or early
     * repayment has a form of its own, which copies the document by its id.
     */
    private void repeatDocument() {
        DocModel doc = this.document;
        if (doc == null) {
            return;
        }
        if (this.eventType instanceof PaymentRequest.WeldaVo || this.eventType instanceof PaymentRequest.CreditAdvancedRepayment) {
            DocumentsView view = getView();
            if (view != null) {
                view.showFile(this.docId, this.eventType);
            }
            return;
        }
        String docType = this.eventType.getType();
        HashMap<String, String> content = getInteractor().getDefaultValues(EditMode.NEW);
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().getTransferTypesForDocument(doc))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(types -> {
                    DocumentsView view = getView();
                    if (view == null || types.isEmpty()) {
                        return;
                    }
                    if (types.size() == 1) {
                        view.showTransfer(CollectionsKt.first(types), this.docId, docType, content, false, false);
                    } else {
                        view.showSelectable(types, type -> {
                            DocumentsView current = getView();
                            if (current != null) {
                                current.showTransfer(type, this.docId, docType, content, false, false);
                            }
                            return Unit.INSTANCE;
                        });
                    }
                }, error -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.operation_open_failed));
                    }
                });
        addDisposable(disposable);
    }

    private void downloadPrintForm() {
        // The print form of the document (export/document), handed to other apps.
        Disposable disposable = ObservableUtils.applySchedulers(getInteractor().downloadReceipt(this.eventType.getType(), this.docId))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(file -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.shareFile(file);
                    }
                }, error -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.file_download_failed);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Deleted on the server, the screen closes with RESULT_OK so the list it came from reloads.
     */
    private void deleteDocument() {
        Disposable disposable = CompletableAdapter.applySchedulers(getInteractor().deleteDocument(this.eventType.getType(), this.docId))
                .doOnSubscribe(d -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(() -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showLoading();
                    }
                }, error -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.documentDeleteError));
                    }
                });
        addDisposable(disposable);
    }

    private void setLoading(boolean loading) {
        DocumentsView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }
}
